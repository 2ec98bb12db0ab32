/*
 * Implements the ad API purely by delegation. Every method forwards its arguments to one AdFactory
 * call and returns the result untouched, so the factory alone decides which slot or network is
 * used. Many interface methods share a single factory call, as the group comments below show.
 */
package app.ad;

import android.app.Activity;

import ad.AdLoader;
import app.ads.api.AdInstance;
import app.ads.api.AdRequester;
import app.ads.api.AdSdkApi;
import app.ads.api.BannerAd;
import app.ads.api.ChannelHandler;
import app.ads.api.InteractionAd;
import app.ads.api.NativeAdBinder;
import app.ads.api.RewardAd;
import app.ads.api.SplashAd;
import app.ads.api.StringUtils2;
import app.ads.api.VideoAdEvents;
import app.ads3.AdFactory;
import app.sdk.core.data.model.AdRequestParams;

/**
 * The app's ad manager: creates the ad of a request's ad position through the ad factory, which picks the
 * slot and network from the ad config. The cached and fresh variants are the same request; the adapters'
 * request queue keeps loaded ads.
 */
public class AdSdkImpl implements AdSdkApi {

    /**
     * load, loadSplash and loadSplashAd all use loadPopupFallbackAd. Only loadWithTag reaches
     * loadSplashAd, and it is the only splash method that passes a tag.
     */
    @Override
    public SplashAd load(AdRequestParams request, Activity activity) {
        return AdFactory.loadPopupFallbackAd(request, activity);
    }

    @Override
    public SplashAd loadWithTag(AdRequestParams request, String tag, Activity activity) {
        return AdFactory.loadSplashAd(request, tag, activity);
    }

    @Override
    public SplashAd loadSplash(AdRequestParams request, Activity activity) {
        return AdFactory.loadPopupFallbackAd(request, activity);
    }

    @Override
    public SplashAd loadSplashAd(AdRequestParams request, Activity activity) {
        return AdFactory.loadPopupFallbackAd(request, activity);
    }

    /**
     * All four reward methods call AdFactory.loadNativeAd, so fresh and non-fresh requests behave
     * the same here.
     */
    @Override
    public RewardAd getRewardAd(AdRequestParams request, Activity activity) {
        return AdFactory.loadNativeAd(request, activity);
    }

    @Override
    public RewardAd loadRewardAd(AdRequestParams request, Activity activity) {
        return AdFactory.loadNativeAd(request, activity);
    }

    @Override
    public RewardAd createRewardAd(AdRequestParams request, Activity activity) {
        return AdFactory.loadNativeAd(request, activity);
    }

    @Override
    public RewardAd loadRewardAdFresh(AdRequestParams request, Activity activity) {
        return AdFactory.loadNativeAd(request, activity);
    }

    /**
     * All five video-event methods use loadAdByName; the cached and NoCache wording in their names
     * changes nothing at this level.
     */
    @Override
    public VideoAdEvents getVideoAdEvents(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByName(request, activity);
    }

    @Override
    public VideoAdEvents loadVideo(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByName(request, activity);
    }

    @Override
    public VideoAdEvents loadCachedVideo(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByName(request, activity);
    }

    @Override
    public VideoAdEvents loadVideoEvents(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByName(request, activity);
    }

    @Override
    public VideoAdEvents loadVideoEventsNoCache(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByName(request, activity);
    }

    /**
     * createInteraction, loadCachedInteraction and start all get their interaction ad from
     * loadFeedAdFallback.
     */
    @Override
    public InteractionAd createInteraction(AdRequestParams request, Activity activity) {
        return AdFactory.loadFeedAdFallback(request, activity);
    }

    @Override
    public InteractionAd loadCachedInteraction(AdRequestParams request, Activity activity) {
        return AdFactory.loadFeedAdFallback(request, activity);
    }

    @Override
    public StringUtils2 loadStringUtils(AdRequestParams request, Activity activity) {
        return AdFactory.fetchAd(request, activity);
    }

    @Override
    public InteractionAd start(AdRequestParams request, Activity activity) {
        return AdFactory.loadFeedAdFallback(request, activity);
    }

    /**
     * Title and description are passed through unchanged, and no AdRequestParams is involved.
     */
    @Override
    public AdInstance loadAdInstance(Activity activity, String title, String description) {
        return AdFactory.createRequest(activity, title, description);
    }

    /**
     * Native ad binders come from loadFeedAd, not from AdFactory.loadNativeAd, which serves the
     * reward methods above.
     */
    @Override
    public NativeAdBinder loadNativeAd(AdRequestParams request, Activity activity) {
        return AdFactory.loadFeedAd(request, activity);
    }

    /**
     * All four channel methods use loadAdByCode.
     */
    @Override
    public ChannelHandler createChannel(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByCode(request, activity);
    }

    @Override
    public ChannelHandler loadChannel(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByCode(request, activity);
    }

    @Override
    public ChannelHandler loadChannelHandler(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByCode(request, activity);
    }

    @Override
    public ChannelHandler loadChannelHandlerFresh(AdRequestParams request, Activity activity) {
        return AdFactory.loadAdByCode(request, activity);
    }

    /**
     * Both banner methods use loadVideoAd.
     */
    @Override
    public BannerAd loadBanner(AdRequestParams request, Activity activity) {
        return AdFactory.loadVideoAd(request, activity);
    }

    @Override
    public BannerAd loadBannerAd(AdRequestParams request, Activity activity) {
        return AdFactory.loadVideoAd(request, activity);
    }

    @Override
    public AdRequester getRequester(Activity activity) {
        // A new AdLoader is created on every call, so requesters are not shared between callers.
        return new AdLoader(activity);
    }
}
