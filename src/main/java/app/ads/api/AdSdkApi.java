package app.ads.api;

import android.app.Activity;

import adsdk.AdHandle;
import app.core.ad.request.model.AdRequest;

/**
 * Creates the ads of the app's ad positions. A method returns null when the ad config has no slot
 * for the request's position (no fill). The cached/fresh variants differ only in whether an ad
 * loaded before may be reused.
 */
public interface AdSdkApi {

    SplashAd load(AdRequest request, Activity activity);

    SplashAd loadWithTag(AdRequest request, String tag, Activity activity);

    SplashAd loadSplash(AdRequest request, Activity activity);

    SplashAd loadSplashAd(AdRequest request, Activity activity);

    RewardAd getRewardAd(AdRequest request, Activity activity);

    RewardAd loadRewardAd(AdRequest request, Activity activity);

    RewardAd createRewardAd(AdRequest request, Activity activity);

    RewardAd loadRewardAdFresh(AdRequest request, Activity activity);

    VideoAdEvents getVideoAdEvents(AdRequest request, Activity activity);

    VideoAdEvents loadVideo(AdRequest request, Activity activity);

    VideoAdEvents loadCachedVideo(AdRequest request, Activity activity);

    VideoAdEvents loadVideoEvents(AdRequest request, Activity activity);

    VideoAdEvents loadVideoEventsNoCache(AdRequest request, Activity activity);

    InteractionAd createInteraction(AdRequest request, Activity activity);

    InteractionAd loadCachedInteraction(AdRequest request, Activity activity);

    StringUtils2 loadStringUtils(AdRequest request, Activity activity);

    AdHandle start(AdRequest request, Activity activity);

    AdInstance loadAdInstance(Activity activity, String title, String description);

    NativeAdBinder loadNativeAd(AdRequest request, Activity activity);

    ChannelHandler createChannel(AdRequest request, Activity activity);

    ChannelHandler loadChannel(AdRequest request, Activity activity);

    ChannelHandler loadChannelHandler(AdRequest request, Activity activity);

    ChannelHandler loadChannelHandlerFresh(AdRequest request, Activity activity);

    BannerAd loadBanner(AdRequest request, Activity activity);

    BannerAd loadBannerAd(AdRequest request, Activity activity);

    AdRequester getRequester(Activity activity);
}
