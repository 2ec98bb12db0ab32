package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.listener.VideoShowListener;
import adsdk.AdHandle;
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
import app.sdk.core.data.model.AdRequestParams;
import app.device2.AdSelector;
import app.sdk.core.data.model.AdCacheInfo;
import app.sdk.core.data.model.AdInfo;

/**
 * The app's ad manager: finds the slot of an ad position in the ad config and loads it from the ad
 * network, splash and feed ads from Pangle (CSJ), full-screen video and interstitial ads from TopOn.
 */
public class AdSdkImpl implements AdSdkApi {

    private final Map<String, FullScreen> cached = new HashMap<>();

    /** The first slot configured for the request's position, or null when there is none. */
    private static String slot(AdRequestParams request) {
        AdInfo info = request == null ? null : AdSelector.getAd(request.getAdCode(), 0);
        return info == null ? null : info.getAdId();
    }

    private static AdSlot adSlot(String slot, AdRequestParams request) {
        return new AdSlot.Builder().setCodeId(slot).setImageAcceptedSize(request.getAdWidth(), request.getAdHeight())
                .setUserID(request.getUserId()).setAdCount(1).build();
    }

    private Splash splash(AdRequestParams request, Activity activity) {
        String slot = slot(request);
        return slot == null ? null : new Splash(activity, adSlot(slot, request));
    }

    private FullScreen fullScreen(AdRequestParams request, Activity activity, boolean reuse) {
        String slot = slot(request);
        if (slot == null) {
            return null;
        }
        FullScreen ad = reuse ? cached.get(slot) : null;
        if (ad == null || ad.shown) {
            ad = new FullScreen(activity, slot);
            cached.put(slot, ad);
        }
        return ad;
    }

    private Feed feed(AdRequestParams request, Activity activity) {
        String slot = slot(request);
        return slot == null ? null : new Feed(activity, adSlot(slot, request));
    }

    @Override
    public SplashAd load(AdRequestParams request, Activity activity) {
        return splash(request, activity);
    }

    @Override
    public SplashAd loadWithTag(AdRequestParams request, String tag, Activity activity) {
        return splash(request, activity);
    }

    @Override
    public SplashAd loadSplash(AdRequestParams request, Activity activity) {
        return splash(request, activity);
    }

    @Override
    public SplashAd loadSplashAd(AdRequestParams request, Activity activity) {
        return splash(request, activity);
    }

    @Override
    public RewardAd getRewardAd(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, true);
    }

    @Override
    public RewardAd loadRewardAd(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, true);
    }

    @Override
    public RewardAd createRewardAd(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, false);
    }

    @Override
    public RewardAd loadRewardAdFresh(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, false);
    }

    @Override
    public VideoAdEvents getVideoAdEvents(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, true);
    }

    @Override
    public VideoAdEvents loadVideo(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, false);
    }

    @Override
    public VideoAdEvents loadCachedVideo(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, true);
    }

    @Override
    public VideoAdEvents loadVideoEvents(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, true);
    }

    @Override
    public VideoAdEvents loadVideoEventsNoCache(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, false);
    }

    @Override
    public InteractionAd createInteraction(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, false);
    }

    @Override
    public InteractionAd loadCachedInteraction(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, true);
    }

    @Override
    public StringUtils2 loadStringUtils(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, false);
    }

    @Override
    public AdHandle start(AdRequestParams request, Activity activity) {
        return fullScreen(request, activity, false);
    }

    @Override
    public AdInstance loadAdInstance(Activity activity, String title, String description) {
        return fullScreen(new AdRequestParams.Builder().adCode(title).build(), activity, false);
    }

    @Override
    public NativeAdBinder loadNativeAd(AdRequestParams request, Activity activity) {
        return feed(request, activity);
    }

    @Override
    public ChannelHandler createChannel(AdRequestParams request, Activity activity) {
        return feed(request, activity);
    }

    @Override
    public ChannelHandler loadChannel(AdRequestParams request, Activity activity) {
        return feed(request, activity);
    }

    @Override
    public ChannelHandler loadChannelHandler(AdRequestParams request, Activity activity) {
        return feed(request, activity);
    }

    @Override
    public ChannelHandler loadChannelHandlerFresh(AdRequestParams request, Activity activity) {
        return feed(request, activity);
    }

    @Override
    public BannerAd loadBanner(AdRequestParams request, Activity activity) {
        return feed(request, activity);
    }

    @Override
    public BannerAd loadBannerAd(AdRequestParams request, Activity activity) {
        return feed(request, activity);
    }

    @Override
    public AdRequester getRequester(Activity activity) {
        return new Requester(activity);
    }

    /** A Pangle splash shown in the app's container. */
    static class Splash implements SplashAd {
        private final Activity activity;
        private final AdSlot slot;
        private ViewGroup container;

        Splash(Activity activity, AdSlot slot) {
            this.activity = activity;
            this.slot = slot;
        }

        @Override
        public void loadInto(ViewGroup container, SplashListener listener) {
            this.container = container;
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
            adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    listener.onError(error.getCode(), error.getMsg());
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            listener.onAdShow("csj", slot.getCodeId());
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            if (closeType == 1) {
                                listener.onSkip();
                            } else {
                                listener.onAdClose();
                            }
                        }
                    });
                    container.removeAllViews();
                    container.addView(ad.getSplashView());
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    listener.onError(error.getCode(), error.getMsg());
                }
            }, 3500);
        }

        @Override
        public void show(ViewGroup container, SplashListener listener, boolean debug) {
            loadInto(container, listener);
        }

        @Override
        public void destroy() {
            if (container != null) {
                container.removeAllViews();
            }
        }
    }

    /**
     * A TopOn full-screen ad (video or interstitial) serving every full-screen ad kind: it plays
     * once, as soon as a listener is set or it is shown; RewardAd.load and the requester only load.
     */
    static class FullScreen implements RewardAd, VideoAdEvents, InteractionAd, StringUtils2, AdHandle, AdInstance {
        private final Activity activity;
        private final String slot;
        private final ATInterstitial ad;
        private boolean showWhenLoaded;
        private boolean loading;
        private boolean ended;
        boolean shown;
        private RewardListener reward;
        private VideoAdEventListener video;
        private VideoShowListener videoShow;
        private InteractionAd.InteractionListener interaction;
        private StringUtils2.InteractionListener fullScreen;
        private AdHandle.Listener handle;
        private AdInstanceListener instance;
        private AdRequester.LoadListener loadListener;

        FullScreen(Activity activity, String slot) {
            this.activity = activity;
            this.slot = slot;
            ad = new ATInterstitial(activity, slot);
            ad.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    loading = false;
                    if (loadListener != null) {
                        loadListener.onSuccess();
                    }
                    if (showWhenLoaded) {
                        play();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError error) {
                    loading = false;
                    showWhenLoaded = false;
                    int code = -1;
                    try {
                        code = Integer.parseInt(error.getCode());
                    } catch (NumberFormatException ignored) {
                    }
                    String message = error.getFullErrorInfo();
                    if (reward != null) {
                        reward.onError(code, message);
                    }
                    if (video != null) {
                        video.onError(code, message);
                    }
                    if (videoShow != null) {
                        videoShow.onError(code, message);
                    }
                    if (interaction != null) {
                        interaction.onError(code, message);
                    }
                    if (fullScreen != null) {
                        fullScreen.onError(code, message);
                    }
                    if (handle != null) {
                        handle.onError(code, message);
                    }
                    if (instance != null) {
                        instance.onError(code, message);
                    }
                    if (loadListener != null) {
                        loadListener.onError(code, message);
                    }
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo info) {
                    if (reward != null) {
                        reward.onAdVideoBarClick();
                    }
                    if (video != null) {
                        video.onAdVideoBarClick();
                    }
                    if (videoShow != null) {
                        videoShow.onAdVideoBarClick();
                    }
                    if (interaction != null) {
                        interaction.onAdClicked();
                    }
                    if (fullScreen != null) {
                        fullScreen.onAdClicked();
                    }
                    if (handle != null) {
                        handle.onAdClicked();
                    }
                    if (instance != null) {
                        instance.onClick();
                    }
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo info) {
                    if (reward != null) {
                        reward.onAdShow(slot);
                    }
                    if (video != null) {
                        video.onAdShow(slot);
                    }
                    if (videoShow != null) {
                        videoShow.onAdShow(slot);
                    }
                    if (interaction != null) {
                        interaction.onAdShow();
                    }
                    if (fullScreen != null) {
                        fullScreen.onAdShow(slot);
                    }
                    if (handle != null) {
                        handle.onAdShow();
                    }
                    if (instance != null) {
                        instance.onAdShow(slot);
                    }
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo info) {
                    if (!ended) {
                        if (reward != null) {
                            reward.onSkippedVideo();
                        }
                        if (video != null) {
                            video.onSkippedVideo();
                        }
                        if (videoShow != null) {
                            videoShow.onSkippedVideo();
                        }
                        if (fullScreen != null) {
                            fullScreen.onSkip();
                        }
                        if (instance != null) {
                            instance.onSkippedVideo();
                        }
                    }
                    if (reward != null) {
                        reward.onVideoReady(slot);
                    }
                    if (video != null && ended) {
                        video.onVideoComplete(slot);
                    }
                    if (fullScreen != null && ended) {
                        fullScreen.onComplete(slot);
                    }
                    if (videoShow != null && ended) {
                        videoShow.onAdSuccess(slot);
                    }
                    if (interaction != null) {
                        interaction.onDismiss();
                    }
                    if (handle != null) {
                        handle.onDismiss();
                    }
                    if (instance != null) {
                        instance.onAdClose(new AdCacheInfo());
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo info) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo info) {
                    ended = true;
                    if (reward != null) {
                        reward.onRewardVerify();
                    }
                }

                @Override
                public void onInterstitialAdVideoError(AdError error) {
                    onInterstitialAdLoadFail(error);
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo info, boolean success) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo networkInfo) {
                }
            });
        }

        /** Shows the ad once (loading it first when needed). */
        private void play() {
            if (shown) {
                return;
            }
            if (ad.isAdReady()) {
                showWhenLoaded = false;
                shown = true;
                ad.show(activity);
            } else {
                showWhenLoaded = true;
                load();
            }
        }

        private void load() {
            if (!loading && !ad.isAdReady()) {
                loading = true;
                ad.load();
            }
        }

        @Override
        public void load(RewardListener listener) {
            reward = listener;
            load();
        }

        @Override
        public void showAd(RewardListener listener, boolean debug) {
            reward = listener;
            play();
        }

        @Override
        public void setListener(RewardListener listener) {
            reward = listener;
            play();
        }

        @Override
        public void setListener(VideoAdEventListener listener) {
            video = listener;
            play();
        }

        @Override
        public void show(VideoShowListener listener, boolean preload) {
            videoShow = listener;
            play();
        }

        @Override
        public void setListener(InteractionAd.InteractionListener listener) {
            interaction = listener;
            play();
        }

        @Override
        public void show(StringUtils2.InteractionListener listener, boolean preload) {
            fullScreen = listener;
            play();
        }

        @Override
        public void setListener(AdHandle.Listener listener) {
            handle = listener;
            play();
        }

        @Override
        public void play(AdInstanceListener listener, boolean preload) {
            instance = listener;
            play();
        }

        boolean isReady() {
            return ad.isAdReady();
        }
    }

    /** A Pangle feed ad: handed to the app to render, or rendered by itself into a container. */
    static class Feed implements NativeAdBinder, ChannelHandler, BannerAd {
        private final Activity activity;
        private final AdSlot slot;
        private TTFeedAd feedAd;
        private ViewGroup container;
        private NativeAdListener nativeListener;

        Feed(Activity activity, AdSlot slot) {
            this.activity = activity;
            this.slot = slot;
        }

        private interface Loaded {
            void onLoaded(TTFeedAd ad);
        }

        private void loadFeed(Loaded loaded, ErrorHandler onError) {
            TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    onError.onError(code, message);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    if (ads == null || ads.isEmpty()) {
                        onError.onError(-1, "no ad");
                        return;
                    }
                    feedAd = ads.get(0);
                    loaded.onLoaded(feedAd);
                }
            });
        }

        private interface ErrorHandler {
            void onError(int code, String message);
        }

        /** The ad's title in the container; shows and clicks reported through the given runnables. */
        private void render(ViewGroup container, TTFeedAd ad, Runnable shown, Runnable clicked) {
            this.container = container;
            TextView view = new TextView(activity);
            view.setText(ad.getTitle());
            container.removeAllViews();
            container.addView(view);
            ad.registerViewForInteraction(activity, container, Collections.singletonList(view), null, null,
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(android.view.View v, TTNativeAd ad) {
                            clicked.run();
                        }

                        @Override
                        public void onAdCreativeClick(android.view.View v, TTNativeAd ad) {
                            clicked.run();
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            shown.run();
                        }
                    }, null);
        }

        @Override
        public void setAdListener(NativeAdListener listener) {
            nativeListener = listener;
            loadFeed(listener::onAdShow, listener::onError);
        }

        @Override
        public void registerViewForInteraction(Activity activity, ViewGroup container, List<android.view.View> clickViews,
                                               List<android.view.View> creativeViews, List<android.view.View> dislikeViews,
                                               TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder) {
            if (feedAd == null) {
                return;
            }
            this.container = container;
            feedAd.registerViewForInteraction(activity, container, clickViews, creativeViews, dislikeViews,
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(android.view.View v, TTNativeAd ad) {
                            if (nativeListener != null) {
                                nativeListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdCreativeClick(android.view.View v, TTNativeAd ad) {
                            onAdClicked(v, ad);
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                        }
                    }, binder);
        }

        @Override
        public void show(ViewGroup container, RewardAdListener listener) {
            loadFeed(ad -> render(container, ad, listener::onAdShow, listener::onAdClicked), listener::onError);
        }

        @Override
        public void showInContainer(ViewGroup container, RewardAdListener listener, boolean preload) {
            show(container, listener);
        }

        @Override
        public void bind(ViewGroup container, BannerListener listener) {
            loadFeed(ad -> render(container, ad, listener::onAdShow, listener::onAdClicked), listener::onError);
        }

        @Override
        public void release() {
            destroy();
        }

        @Override
        public void destroy() {
            if (feedAd != null) {
                feedAd.destroy();
            }
            if (container != null) {
                container.removeAllViews();
            }
        }
    }

    /** Reward videos kept per ad unit for one screen. */
    class Requester implements AdRequester {
        private final Activity activity;
        private final Map<String, FullScreen> ads = new HashMap<>();

        Requester(Activity activity) {
            this.activity = activity;
        }

        private FullScreen get(String unitId) {
            return ads.get(unitId);
        }

        @Override
        public boolean isAvailable(String unitId) {
            return get(unitId) != null;
        }

        @Override
        public boolean isReady(String unitId) {
            return get(unitId) != null && get(unitId).isReady();
        }

        @Override
        public boolean isPending(String unitId) {
            return get(unitId) != null && !get(unitId).isReady() && !get(unitId).shown;
        }

        @Override
        public boolean isCached(String unitId) {
            return isReady(unitId);
        }

        @Override
        public boolean isLoaded(String unitId) {
            return isReady(unitId);
        }

        @Override
        public boolean isShowing(String unitId) {
            return get(unitId) != null && get(unitId).shown;
        }

        @Override
        public AdRequester request(String unitId, LoadListener listener) {
            return load(unitId, listener);
        }

        @Override
        public AdRequester load(String unitId, LoadListener listener) {
            FullScreen ad = fullScreen(new AdRequestParams.Builder().adCode(unitId).build(), activity, true);
            if (ad == null) {
                listener.onError(-1, "no slot for " + unitId);
                return this;
            }
            ads.put(unitId, ad);
            ad.loadListener = listener;
            ad.load();
            return this;
        }

        @Override
        public AdRequester preload(String unitId, LoadListener listener) {
            return load(unitId, listener);
        }

        @Override
        public AdRequester show(String unitId, LoadListener listener) {
            FullScreen ad = get(unitId);
            if (ad == null) {
                listener.onError(-1, "not loaded: " + unitId);
                return this;
            }
            ad.loadListener = listener;
            ad.play();
            return this;
        }

        @Override
        public AdRequester hide(String unitId, LoadListener listener) {
            ads.remove(unitId);
            listener.onSuccess();
            return this;
        }

        @Override
        public AdRequester cancel(String unitId, LoadListener listener) {
            return hide(unitId, listener);
        }
    }
}
