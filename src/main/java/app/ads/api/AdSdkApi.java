/*
 * Holds one factory per ad kind and variant: splash, reward, video, interaction, native feed,
 * container channel and banner ads. Each is built from a request's parameters plus the activity
 * the ad will show on. SplashManager, for instance, preloads with loadCachedInteraction and shows
 * with createInteraction. Callers must check for a null result before using the ad.
 */
package app.ads.api;

import android.app.Activity;

import app.sdk.core.data.model.AdRequestParams;

/**
 * Creates the ads of the app's ad positions. A method returns null when the ad config has no slot
 * for the request's position (no fill). The cached/fresh variants differ only in whether an ad
 * loaded before may be reused.
 */
public interface AdSdkApi {

    SplashAd load(AdRequestParams request, Activity activity);

    SplashAd loadWithTag(AdRequestParams request, String tag, Activity activity);

    SplashAd loadSplash(AdRequestParams request, Activity activity);

    SplashAd loadSplashAd(AdRequestParams request, Activity activity);

    RewardAd getRewardAd(AdRequestParams request, Activity activity);

    RewardAd loadRewardAd(AdRequestParams request, Activity activity);

    RewardAd createRewardAd(AdRequestParams request, Activity activity);

    RewardAd loadRewardAdFresh(AdRequestParams request, Activity activity);

    VideoAdEvents getVideoAdEvents(AdRequestParams request, Activity activity);

    VideoAdEvents loadVideo(AdRequestParams request, Activity activity);

    VideoAdEvents loadCachedVideo(AdRequestParams request, Activity activity);

    VideoAdEvents loadVideoEvents(AdRequestParams request, Activity activity);

    VideoAdEvents loadVideoEventsNoCache(AdRequestParams request, Activity activity);

    InteractionAd createInteraction(AdRequestParams request, Activity activity);

    InteractionAd loadCachedInteraction(AdRequestParams request, Activity activity);

    StringUtils2 loadStringUtils(AdRequestParams request, Activity activity);

    InteractionAd start(AdRequestParams request, Activity activity);

    /**
     * Takes a title and a description instead of request parameters.
     */
    AdInstance loadAdInstance(Activity activity, String title, String description);

    NativeAdBinder loadNativeAd(AdRequestParams request, Activity activity);

    ChannelHandler createChannel(AdRequestParams request, Activity activity);

    ChannelHandler loadChannel(AdRequestParams request, Activity activity);

    ChannelHandler loadChannelHandler(AdRequestParams request, Activity activity);

    ChannelHandler loadChannelHandlerFresh(AdRequestParams request, Activity activity);

    BannerAd loadBanner(AdRequestParams request, Activity activity);

    BannerAd loadBannerAd(AdRequestParams request, Activity activity);

    /**
     * The only factory without a request; the requester takes unit ids in its own calls.
     */
    AdRequester getRequester(Activity activity);
}
