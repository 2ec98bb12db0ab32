/*
 * Static entry points that turn caller arguments or an AdConfig into an AdRequestParams, get an ad
 * object from AdSdk.getManager() (or from AdHelper, or a directly built CpuAdView), and attach a
 * listener that translates that ad's events into calls on the caller's callback. Most public
 * methods are thin overloads that fill in defaults and forward to a few worker methods:
 * loadFeedAdSized, loadRewardVideo, loadVideoAdWithOrientation, loadInteraction,
 * loadExpressBanner, showAdInfoDialog and loadCachedAd. Several workers register a lifecycle
 * observer on a ComponentActivity so the ad is destroyed or released on ON_DESTROY. When
 * config.isLoop() is true, error handlers reset the config and call the same worker again. Three
 * static maps are shared across calls and tie dialog reuse and callback delivery to activity
 * classes.
 */
package app.sdk.ad.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import app.sdk.core.data.model.AdRequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ui.DisplayUtil;
import app.util9.ScreenUtils2;
import app.ui.RemoteFlagChecker;

import app.ads.api.AdSdk;
import app.ads.api.BannerAd;
import app.ads.api.ChannelHandler;
import app.ads.api.DialogAd;
import app.ads.api.InteractionAd;
import app.ads.api.NativeAdBinder;
import app.ads.api.Launcher;
import app.ads.api.RewardAd;
import app.ads.api.SplashAd;
import app.ads.api.StringUtils2;
import app.ads.api.VideoAdEvents;

import app.adhelper.AdHelper;

import app.device2.AdManager2;

import app.config.StringDecoder;

import ads.AdCallback;
import ads.AdCallbackWrapper;
import ads.AdConfig;
import ads.AdConfigBuilder;
import ads.AdResponseListener;
import ads.BaseFeedAdCallback;
import ads.BaseRewardListener;
import ads.BaseVideoAdListener;
import ads.FeedAdRenderer;
import ads.MessageListener;
import ads.VideoAdCallback;
import ads.VideoShowListener;

import app.checkin.UserViewModel;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class AdLauncher {


    /**
     * Constant handed out unchanged by getSourceTag.
     */
    private static final String sourceTag = "";

    /**
     * DialogAd objects reused per key of activity class name plus callbackTag. loadCachedAd fills
     * it, and the ON_DESTROY observer dismisses and removes the entries for that activity class.
     */
    private static Map<String, DialogAd> dialogCache;
    /**
     * Listener waiting for a dialog result, keyed by callbackTag plus adUrl.hashCode(). An entry
     * is removed when its dialog closes or reports an error, right after the listener is called.
     */
    private static Map<String, MessageListener> callbackCache;
    /**
     * Activity class names that already have a dialog-cleanup observer. The value is a
     * placeholder; only the key's presence matters. Because keys are class names, two live
     * instances of one activity class share a single observer.
     */
    private static Map<String, String> lifecycleRegistry;

    static {

        dialogCache = new HashMap<>();
        callbackCache = new HashMap<>();
        lifecycleRegistry = new HashMap<>();
    }


    /**
     * Loads a video through the VideoAdEvents path. Null activity or config, and a null ad from
     * the manager, each report onResponse(false, null) at once. Success is reported from
     * onVideoComplete with the string the SDK passes there.
     */
    public static void loadRewardVideo(final Activity activity, final AdConfig config, final AdResponseListener listener) {
        if (activity == null || config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            if (listener != null) listener.onResponse(false, null);

            return;
        }

        String adCode = config.getAppId();
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

        // The accepted size is fixed at 1080x1920. Orientation comes from
        // config.isVerticalVideo(), and the user id is the device id from AdHelper.
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(config.isVerticalVideo() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdEvents VideoAdEvents;

        // A cached config takes a preloaded ad from the manager; otherwise a fresh one is loaded.
        if (config.isCached()) {
            VideoAdEvents = AdSdk.getManager().loadCachedVideo(request, activity);
        } else {
            VideoAdEvents = AdSdk.getManager().loadVideo(request, activity);
        }

        if (VideoAdEvents == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            if (listener != null) listener.onResponse(false, null);

            return;
        }

        VideoAdEvents.setListener(new BaseVideoAdListener() {
            @Override
            public void onAdShow(String pkg) {
                super.onAdShow(pkg);

                if (listener != null) {
                    // VideoAdCallback is tested first, so a listener that implements both
                    // interfaces only gets the no-argument onVideoShow.
                    if (listener instanceof VideoAdCallback) {
                        ((VideoAdCallback) listener).onVideoShow();
                    } else if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow(pkg);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

                // Looping configs are cleared and the whole load is repeated with the same
                // listener. The caller hears nothing until a load succeeds or a retry runs with
                // isLoop() false.
                if (config.isLoop()) {
                    config.clear();
                    loadRewardVideo(activity, config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();


                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onVideoComplete(String s) {
                super.onVideoComplete(s);


                if (listener != null) listener.onResponse(true, s);
            }
        });
    }

    /**
     * Returns the shared map itself, not a copy. Edits by callers change which activity classes
     * loadCachedAd treats as already observed.
     */
    public static Map getLifecycleRegistry() {
        return lifecycleRegistry;
    }


    /**
     * Forwards with no tag and no listener. The dialog is therefore not cached, nothing is stored
     * in callbackCache, and the dialog is dismissed when it closes.
     */
    public static void openAdRequest(Activity activity, AdConfigBuilder builder) {
        loadDialogAd(activity, null, builder, null);
    }

    /**
     * true goes to the VideoAdEvents path (loadRewardVideo); false goes to the RewardAd path
     * (loadVideoAdWithOrientation). Each path builds a fresh AdConfig with default flags.
     */
    public static void loadVideoAd(Activity activity, boolean isRewardVideo, String codeId, AdResponseListener callback) {
        if (isRewardVideo) {
            loadRewardVideoByCode(activity, codeId, callback);
        } else {
            loadRewardVideoSimple(activity, codeId, callback);
        }
    }


    /**
     * Returns the live callback map. Removing an entry here stops that dialog's result from being
     * delivered.
     */
    public static Map getCallbackCache() {
        return callbackCache;
    }


    /**
     * The padding argument is passed in as imgHeight and the width as 0. The width becomes screen
     * width minus 76dp, and a padding of 0 or less makes the height half that width.
     */
    public static void loadFeedAd(Activity activity, int uiStyle, ViewGroup container, boolean isDislikeAble, int padding, String slotCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdSized(activity, uiStyle, container, isDislikeAble, 0, padding, slotCode, callback);
    }


    /**
     * The builder's ad type becomes adUnitId and its toString() becomes adUrl. Builders with equal
     * strings and the same tag therefore share one callbackCache slot.
     */
    public static void loadDialogAd(Activity activity, String callbackTag, AdConfigBuilder builder, MessageListener callback) {
        loadCachedAd(activity, callbackTag, builder.getAdType(), builder.toString(), callback);
    }

    /**
     * Returns the live DialogAd cache shared with loadCachedAd and its ON_DESTROY cleanup.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * Uses the fixed adCount 1022 for the CpuAdView request.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String placementId, final QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAdView(activity, container, placementId, 1022, callback);
    }


    /**
     * Shows a dislikeable feed ad. The width is computed from the screen, and padding is used as
     * the image height, falling back to half the width when it is 0 or less.
     */
    public static void loadFeedAdWithSize(Activity activity, int uiStyle, ViewGroup container, int padding, String slotCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithPadding(activity, uiStyle, container, 0, padding, slotCode, callback);
    }

    /**
     * An orientationType of 5 selects the VideoAdEvents path; any other value selects the RewardAd
     * path.
     */
    public static void loadVideoAdByType(Activity activity, int orientationType, String codeId, AdResponseListener callback) {
        loadVideoAd(activity, orientationType == 5, codeId, callback);
    }

    /**
     * Passes the URL to the stats component with the flag fixed at true, whatever isInsideBrowser
     * holds.
     */
    public static void openAdPage(Activity activity, String url, boolean isInsideBrowser) {
        AdSdk.getStats().startActivityWithFlag(activity, url, true);
    }

    /**
     * Both sizes are 0, so loadFeedAdSized computes the width from the screen and sets the height
     * to half of it. For example, 852 px wide gives 426 px high.
     */
    public static void loadFeedAdDefault(Activity activity, int size, ViewGroup container, String slotCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithPadding(activity, size, container, 0, 0, slotCode, callback);
    }

    /**
     * With isBaseAdView true, the ad is shown by opening AdHelper's detail activity and the
     * listener is not used. Otherwise userId becomes the ad code of a new default AdConfig.
     */
    public static void loadInteractionAd(final Activity activity, final int uiStyle, final String userId, boolean isBaseAdView, final InteractionAd.InteractionListener listener) {
        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{}) + userId;


        if (isBaseAdView) {
            AdHelper.openDetailActivity(activity, uiStyle, userId);
        } else {
            final AdConfig config = new AdConfig().setAppId(userId);
            loadInteraction(activity, uiStyle, config, listener);
        }
    }


    /**
     * Requests an interaction ad with no size, only the ad code and uiStyle as interaction type. A
     * null ad from the manager is reported as onError(404, ...).
     */
    public static void loadInteraction(final Activity activity, final int uiStyle, final AdConfig config, final InteractionAd.InteractionListener listener) {
        String adCode = config.getAppId();

        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(uiStyle)
                .build();


        InteractionAd interaction;

        // isCached picks a preloaded interaction; otherwise a new one is created.
        if (config.isCached()) {
            interaction = AdSdk.getManager().loadCachedInteraction(request, activity);
        } else {
            interaction = AdSdk.getManager().createInteraction(request, activity);
        }

        if (interaction == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return;
        }

        // The wrapper passes show, click and dismiss straight through. Errors go to the caller
        // only once looping stops.
        interaction.setListener(new InteractionAd.InteractionListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (listener != null) listener.onDismiss();
            }

            @Override
            public void onError(int code, String message) {
                // 是否需要 loop 操作
                if (config.isLoop()) {
                    config.clear();

                    loadInteraction(activity, uiStyle, config, listener);
                } else {
                    if (listener != null) listener.onError(code, message);
                }
            }
        });
    }

    /**
     * Builds a default AdConfig for codeId each call, so isCached, isLoop and the other flags keep
     * AdConfig's defaults.
     */
    public static void loadRewardVideoByCode(Activity activity, String codeId, AdResponseListener callback) {
        final AdConfig config = new AdConfig().setAppId(codeId);
        loadRewardVideo(activity, config, callback);
    }


    /**
     * Zero width and height let loadFeedAdSized compute both from the screen.
     */
    public static void loadFeedAdWithGroup(Activity activity, int styleType, ViewGroup group,
                                           boolean isDislikeAble, String adSlotId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdSized(activity, styleType, group, isDislikeAble, 0, 0, adSlotId, callback);
    }


    /**
     * Loads a splash ad at a fixed 1080x1920. Only the null-ad branch checks callback for null;
     * the event handlers call it directly, so callers must pass a non-null callback.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        final SplashAd splashAd = AdSdk.getManager().loadSplash(request, activity);
        if (splashAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onError();
            return;
        }


        // Skip, timeout and close all map to onClose. onAdShow reports the requested adCode with
        // the app name instead of pkg.
        splashAd.loadInto(container, new SplashAd.SplashListener() {
            @Override
            public void onAdShow(String pkg, String appName) {
                callback.onAdShow(adCode, appName);
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError();
            }
        });

        // Only ComponentActivity hosts get automatic cleanup. The observer removes itself first,
        // then destroys the splash ad once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();


                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    public static String getSourceTag() {
        return sourceTag;
    }


    /**
     * Uses dialog mode 1, which carries desText, adType and adUrl in a nested object; tips are
     * null.
     */
    public static void showAdDialogByType(Activity activity, int orientationType, String topText, String desText, int adType, String adUrl, AdResponseListener callback) {
        showAdInfoDialog(activity, 1, orientationType, topText, desText, adType, adUrl, null, null, callback);
    }


    // adUnitId 为 1 时附带广告信息，为 2 时附带 tips1 / tips2
    private static void showAdInfoDialog(Activity activity, int adUnitId, int orientationType, String topText, String desText, int adType, String adUrl, String tips1, String tips2, AdResponseListener callback) {
        // Without an activity, the failure is reported and no request is sent.
        String logOrigin = StringDecoder.decode(new byte[]{}, new byte[]{}) + topText;

        if (activity == null) {

            if (callback != null) callback.onResponse(false, null);

            return;
        }

        // Builds the request JSON. A nested object always holds the constant 3, orientationType
        // and topText. Mode 1 adds a second nested object, mode 2 adds two top-level tip
        // properties, and any other mode adds neither.
        JsonObject base = new JsonObject();

        JsonObject attr = new JsonObject();
        attr.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        attr.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), orientationType);
        attr.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), topText);

        base.add(StringDecoder.decode(new byte[]{}, new byte[]{}), attr);

        if (adUnitId == 1) {
            JsonObject adAttr = new JsonObject();
            adAttr.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), desText);
            adAttr.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            adAttr.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adUrl);
            base.add(StringDecoder.decode(new byte[]{}, new byte[]{}), adAttr);
        }

        if (adUnitId == 2) {
            base.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), tips1);
            base.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), tips2);
        }

        JsonObject response = new JsonObject();

        // Current coin balance from the user model, converted to money at 10000 coins per unit;
        // for example, 25000 coins becomes 2.5. Locale.ENGLISH keeps the number format independent
        // of the device locale.
        int coins = UserViewModel.getInstance().getCoin();
        float money = coins / 10000.0f;
        response.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), coins, money));

        base.add(StringDecoder.decode(new byte[]{}, new byte[]{}), response);

        // A new Launcher is created per dialog. It is released on close and on failure before the
        // caller is told, so each request frees its own provider.
        final Launcher net = AdHelper.newProvider();
        net.requestAd(activity, adUnitId, base.toString(), new Launcher.Listener() {
            @Override
            public void onDialogClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                net.release();


                if (callback != null) callback.onResponse(true, null);
            }

            @Override
            public void onFailed(String message) {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});

                net.release();


                if (callback != null) callback.onResponse(false, null);
            }
        });
    }

    /**
     * Shows an ad obtained from loadStringUtils at the fixed size 1080x1920, with
     * config.isPreload() passed to show. This path has no loop retry: any error becomes
     * onResponse(false, null).
     */
    public static void showInteractionAd(Activity activity, AdConfig config,
                                         IAdCallback.IInteractionAdCallback adCallback) {
        if (activity == null || config == null) {
            if (adCallback != null) adCallback.onResponse(false, null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        String adCode = config.getAppId();
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();


        StringUtils2 ad = AdSdk.getManager().loadStringUtils(request, activity);
        if (ad == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (adCallback != null) adCallback.onResponse(false, null);
            return;
        }


        ad.show(new StringUtils2.InteractionListener() {

            @Override
            public void onAdShow(String pkg) {
                String showMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

                if (adCallback != null) adCallback.onAdShow(pkg);


            }

            @Override
            public void onAdClicked() {
                if (adCallback != null) adCallback.onAdClicked();


            }

            @Override
            public void onError(int code, String msg) {
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);

                if (adCallback != null) adCallback.onResponse(false, null);


            }

            @Override
            public void onSkip() {
                if (adCallback != null) adCallback.onSkip();


            }

            // Completion is the only success signal, carrying the code string from the SDK.
            @Override
            public void onComplete(String code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                if (adCallback != null) adCallback.onResponse(true, code);


            }
        }, config.isPreload());
    }

    /**
     * An orientation code of 5 goes to the VideoAdEvents path; any other value goes to the
     * RewardAd path, which also uses config.getOrientation().
     */
    public static void loadAdByType(Activity activity, AdConfig config, AdResponseListener listener) {
        if (config.getOrientationCode() == 5) {
            loadRewardVideo(activity, config, listener);
        } else {
            loadVideoAdWithOrientation(activity, config, listener);
        }
    }

    /**
     * Worker for every feed overload. A null or finishing activity returns silently with no
     * callback. A width of 0 or less becomes screen width minus 76dp, and a height of 0 or less
     * becomes half the width. For example, a 1080 px screen at density 3 gives 1080-228=852 wide
     * and 426 high. An empty slot id falls back to the activity's simple class name.
     */
    public static void loadFeedAdSized(Activity activity, int styleType, ViewGroup group,
                                       boolean isDislikeAble, int imgWidth, int imgHeight, String adSlotId, QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }


        if (imgWidth <= 0) {
            imgWidth = ScreenUtils2.getScreenWidth(activity) - DisplayUtil.dipToPx(activity, 76);
        }
        if (imgHeight <= 0) {
            imgHeight = imgWidth / 2;
        }


        adSlotId = TextUtils.isEmpty(adSlotId) ? activity.getClass().getSimpleName() : adSlotId;

        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adSlotId)
                .adViewAcceptedSize(imgWidth, imgHeight)
                .userId(AdHelper.getDeviceId())
                .build();

        final NativeAdBinder binder = AdSdk.getManager().loadNativeAd(request, activity);

        // A null binder is reported as onAdError(404, ...) when a callback is present.
        if (binder == null) {
            if (callback != null) callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));


            return;
        }

        // Event handlers after this point call callback without a null check, so a non-null
        // callback is required once a binder exists.
        binder.setAdListener(new NativeAdBinder.NativeAdListener() {
            @Override
            public <T> void onAdShow(T adItem) {
                // Makes the container visible before rendering, in case it was hidden.
                if (group.getVisibility() != View.VISIBLE) {
                    group.setVisibility(View.VISIBLE);
                }


                // 渲染广告
                FeedAdRenderer.renderFeedAd(activity, styleType, group, (TTFeedAd) adItem, binder, callback);

                AdManager2.addOverlayView(group);


                callback.onAdShow();
                // Callbacks of the native subtype also receive the raw ad item after the plain
                // onAdShow.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(adItem);
                }
            }

            @Override
            public void onAdClicked() {
                // When isDislikeAble is true, a click empties the container before the callback
                // hook runs.
                if (isDislikeAble) {
                    group.removeAllViews();
                }

                if (callback instanceof BaseFeedAdCallback) {
                    ((BaseFeedAdCallback) callback).handleFeedEvent();
                }

            }

            @Override
            public void onError(int code, String msg) {
                callback.onAdError(code, msg);

            }
        });

        RemoteFlagChecker.dismissView(group);
    }

    /**
     * Uses dialog mode 2: desText and adUrl are sent as tips1 and tips2, while the ad-info fields
     * stay null or 0.
     */
    public static void showReportDialog(Activity activity, int orientationType, String topText, String desText, String adUrl, AdResponseListener callback) {
        showAdInfoDialog(activity, 2, orientationType, topText, null, 0, null, desText, adUrl, callback);
    }

    /**
     * Wraps container and placementId in a new default AdConfig for loadExpressBanner.
     */
    public static void loadBannerAd(Activity activity, ViewGroup container, String placementId, AdCallback adCallback) {

        AdConfig config = new AdConfig();
        loadExpressBanner(activity, config.setContainer(container).setAppId(placementId), adCallback);
    }


    /**
     * Shows an interaction ad with a listener that only builds local strings. No event reaches the
     * caller.
     */
    public static void showInteractionAdSimple(Activity activity, int uiStyle, String userId, boolean isBaseAdView) {
        loadInteractionAd(activity, uiStyle, userId, isBaseAdView, new InteractionAd.InteractionListener() {
            @Override
            public void onAdShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String msg) {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{},new byte[]{})+ msg;
            }

            @Override
            public void onDismiss() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }


    /**
     * A null config, a null or finishing activity, or a config without a container returns
     * silently with no callback. The width is screen width minus 76dp; height 0 leaves the height
     * to the channel.
     */
    public static void loadExpressBanner(final Activity activity, final AdConfig config, final AdCallback adCallback) {
        final ViewGroup container = (config == null) ? null : config.getContainer();

        if (activity == null || activity.isFinishing() || container == null) return;

        String adCode = config.getAppId();


        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

        // The log text above uses the raw app id. The request uses the fallback simple class name
        // when the id is empty.
        adCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;

        int containerWidth = ScreenUtils2.getScreenWidth(activity) - DisplayUtil.dipToPx(activity, 76);


        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .userId(AdHelper.getDeviceId())
                .build();

        // 选择拉取方式
        final ChannelHandler channel;

        // isCached takes a preloaded channel; otherwise a new one is created.
        if (config.isCached()) {
            channel = AdSdk.getManager().loadChannel(request, activity);
        } else {
            channel = AdSdk.getManager().createChannel(request, activity);
        }

        // Each attempt builds a new wrapper around the caller's adCallback. Retries therefore wrap
        // the original callback, not the previous wrapper.
        AdCallbackWrapper callback = new AdCallbackWrapper(adCallback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

                // A skippable config clears the container after the click is passed on.
                if (config.isSkippable()) {
                    container.removeAllViews();
                }


            }

            @Override
            public void onError(int code, String message) {
                // 检测是否需要再次加载
                if (config.isLoop()) {
                    config.clear();
                    loadExpressBanner(activity, config, adCallback);
                } else {
                    super.onError(code, message);
                }

            }
        };


        // A missing channel is routed through the wrapper's onError. A looping config therefore
        // retries here too, before any observer is registered.
        if (channel == null) {
            callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }


        // RemoteFlagChecker.dismissView runs on the container right after showInContainer is
        // called.
        channel.showInContainer(container, callback, config.isPreload());

        RemoteFlagChecker.dismissView(container);

        // On ON_DESTROY the observer removes itself and releases the channel. Activities that are
        // not ComponentActivity get no release.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        channel.release();
                    }
                }
            });
        }


    }


    /**
     * Builds a content-ad view, starts its data request and makes it the container's only child.
     * Only impressions and load errors reach the callback; the other events just build local
     * strings.
     */
    public static void loadCpuAdView(Activity activity, ViewGroup container, String placementId, int adCount, final QfqAdLoader.QfqCpuAdCallback callback) {
        // 由随机 UUID 生成 16 位自定义用户 id
        String uuid = UUID.randomUUID().toString();
        // Part of a random UUID string becomes the custom user id, so each call sends a different
        // id.
        String customUserId = uuid.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);

        CPUWebAdRequestParam requestParameters = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();


        CpuAdView cpuAdView = new CpuAdView(activity, placementId, adCount, requestParameters, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void onAdImpression(String logString) {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + logString;

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onContentImpression(String logString) {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + logString;
            }

            @Override
            public void onContentClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onExitLp() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Load errors are reported with code 0 and the SDK's log text as the message.
            @Override
            public void loadDataError(String logString) {

                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + logString;

                if (callback != null) {
                    callback.onAdError(0, logString);
                }
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Each of the seven values is appended only if it has the expected type: String
                // for the first three and Integer for the rest. Missing or other-typed values are
                // skipped.
                if (map != null) {
                    Object durationObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object isQuiteObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object webPageUrlObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object showTypeObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object minPosXObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object maxPosXObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object stayTime = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));


                    // 构建 logString
                    StringBuilder logBuilder = new StringBuilder();

                    if (durationObj instanceof String) {
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(durationObj);
                    }

                    if (isQuiteObj instanceof String) {
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(isQuiteObj);
                    }

                    if (webPageUrlObj instanceof String) {
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(webPageUrlObj);
                    }

                    if (showTypeObj instanceof Integer) {
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(showTypeObj);
                    }

                    if (minPosXObj instanceof Integer) {
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(minPosXObj);
                    }

                    if (maxPosXObj instanceof Integer) {
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(maxPosXObj);
                    }

                    if (stayTime instanceof Integer) {
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(stayTime);
                    }

                    String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + logBuilder.toString();
                }
            }
        });
        // The data request starts before the view is attached. removeAllViews then makes the
        // CpuAdView the container's only child.
        cpuAdView.requestData();

        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Loads a banner at full screen width with height 0, binds it to the container, and destroys
     * it on the host's ON_DESTROY. A null banner is reported as onError(404, ...).
     */
    public static void loadSplashAdView(Activity activity, String placementId, ViewGroup container, BannerAd.BannerListener callback) {


        int containerWidth = ScreenUtils2.getScreenWidth(activity);


        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(containerWidth, 0)
                .userId(AdHelper.getDeviceId())
                .build();


        BannerAd banner = AdSdk.getManager().loadBanner(request, activity);
        if (banner == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        banner.bind(container, callback);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);

                        banner.destroy();
                    }
                }
            });
        }
    }


    /**
     * Forwards with isDislikeAble fixed at true, so a click empties the container.
     */
    public static void loadFeedAdWithPadding(Activity activity, int styleType, ViewGroup group,
                                             int imgWidth, int imgHeight, String adSlotId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdSized(activity, styleType, group, true, imgWidth, imgHeight, adSlotId, callback);
    }

    /**
     * RewardAd path worker. The orientation comes straight from config.getOrientation(). Success
     * is reported from onAdClose, not from video completion as in loadRewardVideo. Null inputs and
     * a null ad report onResponse(false, null) at once.
     */
    public static void loadVideoAdWithOrientation(Activity activity, AdConfig config, AdResponseListener listener) {
        if (activity == null || config == null) {
            if (listener != null) listener.onResponse(false, null);

            return;
        }

        String adCode = config.getAppId();
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;

        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(config.getOrientation())
                .build();

        final RewardAd rewardAd;

        // isCached takes a preloaded reward ad; otherwise one is created.
        if (config.isCached()) {
            rewardAd = AdSdk.getManager().loadRewardAd(request, activity);
        } else {
            rewardAd = AdSdk.getManager().createRewardAd(request, activity);
        }

        if (rewardAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            if (listener != null) listener.onResponse(false, null);

            return;
        }

        BaseRewardListener defaultListener = new BaseRewardListener() {
            @Override
            public void onAdShow(String pkg) {
                super.onAdShow(pkg);


                if (listener != null) {
                    if (listener instanceof VideoAdCallback) {
                        ((VideoAdCallback) listener).onVideoShow();
                    } else if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow(pkg);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

                // 是否需要 loop 操作
                if (config.isLoop()) {
                    // Before retrying, this path resets only title and description through
                    // setTitleAndDescription(null, null), rather than calling config.clear().
                    config.setTitleAndDescription(null, null);

                    loadVideoAdWithOrientation(activity, config, listener);
                } else {
                    if (listener != null) listener.onResponse(false, null);

                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();


                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onAdClose(String s) {
                super.onAdClose(s);

                if (listener != null) listener.onResponse(true, s);


            }

            // Load failures skip the loop retry and report failure directly.
            @Override
            public void onAdFailed(int code, String message) {
                super.onAdFailed(code, message);


                if (listener != null) listener.onResponse(false, null);
            }

        };
        // config.isPreload() is passed to showAd along with the listener.
        rewardAd.showAd(defaultListener, config.isPreload());
    }

    /**
     * Shows a dialog ad, reusing a cached DialogAd when callbackTag is non-empty. The cache key is
     * the activity class name plus the tag. An empty or null tag makes a new DialogAd that is not
     * cached and is dismissed on close. activity must be non-null, because its class name is read
     * before any check.
     */
    public static void loadCachedAd(Activity activity, String callbackTag, int adUnitId, String adUrl, MessageListener callback) {
        DialogAd callAd;

        if (!TextUtils.isEmpty(callbackTag) && dialogCache.containsKey(activity.getClass().getName() + callbackTag)) {
            callAd = dialogCache.get(activity.getClass().getName() + callbackTag);
        } else {
            callAd = AdHelper.newCallback();
        }

        if (!TextUtils.isEmpty(callbackTag)) {
            String identifier = activity.getClass().getName();

            String weakRefKey = identifier + callbackTag;

            // The first DialogAd stored for a key is kept; later calls with the same key reuse it.
            if (!dialogCache.containsKey(weakRefKey)) {
                dialogCache.put(weakRefKey, callAd);
            }

            // Registers at most one cleanup observer per activity class name, and only for
            // ComponentActivity hosts.
            if (!lifecycleRegistry.containsKey(identifier) && activity instanceof ComponentActivity) {
                lifecycleRegistry.put(identifier, ""); // dummy value
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);

                            // 清理相关的 Activity 引用
                            lifecycleRegistry.remove(identifier);

                            // 移除这个 Activity 生命周期的所有 DialogAd 缓存
                            Iterator<Map.Entry<String, DialogAd>> iterator = dialogCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAd> entry = iterator.next();
                                if (entry.getKey().startsWith(identifier)) {
                                    entry.getValue().dismiss();


                                    iterator.remove();
                                }
                            }

                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogCache.size();
                        }
                    }
                });
            }
        }

        // adUrl must be non-null, because its hash is taken here. String concatenation turns a
        // null tag into the text "null"; for example, tag "home" with hash 12345 gives
        // "home12345".
        String uniqueCallbackKey = callbackTag + adUrl.hashCode();

        // A listener already stored under this key is kept, and the new one is not registered.
        if (callback != null && !callbackCache.containsKey(uniqueCallbackKey)) {
            callbackCache.put(uniqueCallbackKey, callback);
        }

        // A copy that never changes, so the anonymous listener can refer to the chosen DialogAd.
        DialogAd call = callAd;
        callAd.showDialog(activity, adUnitId, adUrl, new DialogAd.DialogListener() {

            @Override
            public void onDialogClose() {
                // The stored listener gets an empty message and is removed, so each stored
                // listener fires once.
                if (callbackCache.containsKey(uniqueCallbackKey)) {
                    callbackCache.get(uniqueCallbackKey).onMessage("");

                    callbackCache.remove(uniqueCallbackKey);
                }

                // Untagged dialogs are not in dialogCache, so they are dismissed here.
                if (TextUtils.isEmpty(callbackTag) && call != null) {


                    call.dismiss();
                }

                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueCallbackKey;
            }

            @Override
            public void onDialogError(String message, String s) {
                // Errors are reported through AdHelper first. The listener then receives s, or an
                // empty string when s is empty, and the dialog itself is not dismissed.
                AdHelper.reportEvent(message);
                if (callbackCache.containsKey(uniqueCallbackKey)) {
                    callbackCache.get(uniqueCallbackKey).onMessage(TextUtils.isEmpty(s) ? "" : s);

                    callbackCache.remove(uniqueCallbackKey);
                }

                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{},new byte[]{})+ uniqueCallbackKey;
            }

        });
    }

    /**
     * Builds a default AdConfig for codeId and takes the RewardAd path, where success is reported
     * when the ad closes.
     */
    public static void loadRewardVideoSimple(Activity activity, String codeId, AdResponseListener callback) {
        final AdConfig config = new AdConfig().setAppId(codeId);
        loadVideoAdWithOrientation(activity, config, callback);
    }
}
