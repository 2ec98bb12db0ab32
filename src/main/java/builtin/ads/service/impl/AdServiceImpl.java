/*
 * Puts many ad formats behind the AdService interface: interaction popups, ads drawn into a
 * container, full-screen interaction ads, video and reward ads, dialog ads, content ads, banners
 * and feed ads. Most entry points first check request.isActivityGone() and, if the activity is
 * unusable, report failure through the optional callback and return without loading. Otherwise
 * they build AdRequestParams or a JSON payload from the BannerRequest, get a loader from
 * AdSdk.getManager(), AdLauncher or AdHelper, and turn that loader's listener events into calls on
 * the caller's callback. Several methods call themselves again on error while
 * request.isClickable() is true, after clearing request state. adCache is the only state shared
 * between calls: reportAd keeps banner instances in it and drops each one when the activity that
 * created it is destroyed.
 */
package builtin.ads.service.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.core.feature.launch.SplashManager;
import app.sdk.ad.launcher.AdLauncher;

import app.sdk.core.data.model.AdCacheInfo;
import app.sdk.core.data.model.AdRequestParams;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.DisplayUtil;
import app.util9.ScreenUtils2;

import app.permission.StatusListener;

import app.banner.BannerRequest;
import app.banner.RewardDialog;

import app.ads.api.AdInstance;
import app.ads.api.AdSdk;
import app.ads.api.BannerAd;
import app.ads.api.ChannelHandler;
import app.ads.api.DialogAd;
import app.ads.api.InteractionAd;
import app.ads.api.RewardAd;
import app.ads.api.StringUtils2;
import app.ads.api.VideoAdEvents;

import app.ads.listener.VideoErrorListener;
import ads.BaseVideoAdListener;

import app.crypto.StringDecryptor;

import app.adhelper.AdHelper;

import app.config6.AdService;
import app.config6.AuthUtils;
import app.config6.SdkManager;

import ads2.AdCallbacks;
import ads2.LoadCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdServiceImpl implements AdService {

    private final String className = this.getClass().getSimpleName();
    /**
     * Banner instances that reportAd reuses, keyed by String.valueOf(request.hashCode()). An entry
     * is added only after a load succeeds and is removed by the ON_DESTROY observer registered for
     * the activity that created it. The map is a plain HashMap with no locking; it is read and
     * written in reportAd and in a lifecycle callback.
     */
    private Map<String, BannerAd> adCache;

    public AdServiceImpl() {
        adCache = new HashMap<>();
    }

    @Override
    public String getVersion() {
        // The version text comes from StringDecryptor.decrypt, not from a literal.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadAd(BannerRequest request, AdCallbacks.AdShowCallback callback) {
        // A gone activity produces onError(404, ...), then onStateChanged(false), then
        // onResponse(false, null). The listener's onError below sends the same three calls in the
        // same order, so callers see one failure shape whether the failure happens before loading
        // or during it.
        if (request.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onStateChanged(false);
                callback.onResponse(false, null);
            }
            return;
        }

        // AdLauncher.loadInteractionAd shows the ad using the request's banner style, title and
        // isVisible(). Dismissal counts as success, reported as onStateChanged(true) and
        // onResponse(true, null), while errors count as failure.
        AdLauncher.loadInteractionAd(request.getActivity(), request.getBannerStyle(), request.getTitle(),
                request.isVisible(), new InteractionAd.InteractionListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onStateChanged(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                    callback.onStateChanged(false);
                    callback.onResponse(false, null);
                }
            }
        });
    }

    @Override
    public void initAd(Context applicationContext, String partnerId, AdCallbacks.AdStatusCallback successCallback) {
        // The status listener is added to the SplashManager singleton before the splash activity
        // starts, so events raised during startup can reach it. With a null callback nothing is
        // registered, but the splash activity still starts with the given partner id.
        if (successCallback != null) {
            SplashManager.getInstance().addListener(new StatusListener() {
                @Override
                public void onStateChanged(int result) {
                    successCallback.onStatusChanged(result);
                }

                @Override
                public void onEvent(String message, String errorCode, String errorMsg) {
                    successCallback.onResult(message, errorCode, errorMsg);
                }
            });
        }
        SplashManager.startSplashActivity(applicationContext, partnerId);
    }

    @Override
    public void bindAdView(View loadingView) {
    }

    @Override
    public void preloadAd(BannerRequest request, AdCallbacks.AdErrorCallback errorCallback) {
        // The ad is drawn straight into the request's container, so both a live activity and a
        // non-null container are needed; either missing gives a single onError(404, ...).
        final Activity activity = request.getActivity();
        final ViewGroup container = request.getContainer();
        if (request.isActivityGone() || container == null) {
            if (errorCallback != null) {
                errorCallback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An empty or null title falls back to the activity's simple class name. For example, an
        // untitled request from an activity class named MainActivity uses "MainActivity" as its ad
        // code.
        String title = TextUtils.isEmpty(request.getTitle()) ? activity.getClass().getSimpleName() : request.getTitle();
        String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + title;
        // The accepted width is the screen width minus 76 dp converted by DisplayUtil.dipToPx. If
        // that conversion returns 228 px on a 1080 px wide screen, the width is 852. The height is
        // passed as 0.
        int adDisplaySize = ScreenUtils2.getScreenWidth(activity) - DisplayUtil.dipToPx(activity, 76.0F);
        AdRequestParams adRequest = new AdRequestParams.Builder()
                .adCode(title)
                .adViewAcceptedSize(adDisplaySize, 0)
                .userId(AdHelper.getDeviceId())
                .build();
        // request.isAnimated() picks loadChannelHandler, otherwise loadChannelHandlerFresh; both
        // receive the same params and activity.
        ChannelHandler adProvider = request.isAnimated()
                ? AdSdk.getManager().loadChannelHandler(adRequest, activity)
                : AdSdk.getManager().loadChannelHandlerFresh(adRequest, activity);

        // When no handler is returned, the call ends with one onError(404, ...) and no listener or
        // lifecycle observer is attached.
        if (adProvider == null) {
            if (errorCallback != null) {
                errorCallback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        adProvider.showInContainer(container, new ChannelHandler.RewardAdListener() {

            @Override
            public void onAdShow() {
                if (errorCallback != null) {
                    errorCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // When request.isVisible() is true, a click empties the container before
                // onAdClicked is forwarded, so the ad view leaves the layout as soon as it is
                // tapped.
                if (request.isVisible()) {
                    container.removeAllViews();
                }
                if (errorCallback != null) {
                    errorCallback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // While isClickable() returns true, a load error clears the request's key/value
                // state and runs preloadAd again with the same request and callback, instead of
                // forwarding the error. The new attempt checks the activity and container again
                // and can still report 404 from those checks. It repeats after each further error
                // for as long as isClickable() stays true.
                if (request.isClickable()) {
                    request.clearKeyValue();
                    preloadAd(request, errorCallback);
                } else if (errorCallback != null) {
                    errorCallback.onError(errorCode, errorMsg);
                }
            }
        }, request.isEnabled());

        bindAdView(request.getContainer());

        // 如果当前Activity是ComponentActivity，则添加生命周期观察者，在销毁时释放广告
        if (activity instanceof ComponentActivity) {
            final ChannelHandler channelHandler = adProvider;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY the observer first removes itself, so it runs once, and then
                    // releases the handler that was drawn into the container.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        channelHandler.release();
                    }
                }
            });
        }
    }

    @Override
    public void onAdLoaded(final BannerRequest request, final AdCallbacks.AdShowCallback callback) {
        // The failure order here is onError, then onResponse(false, null), then
        // onStateChanged(false). This is the reverse of loadAd's last two calls, so a caller that
        // relies on the order must handle each method on its own.
        if (request.isActivityGone()) {
            if (callback != null) {
                // 错误回调：请求参数为空或Activity不可用
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onStateChanged(false);
            }
            return;
        }

        String title = request.getTitle();
        String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + title;
        // A fixed accepted size of 1080 x 1920 is requested, whatever the device screen is, unlike
        // preloadAd and reportAd, which measure the screen.
        AdRequestParams adRequest = new AdRequestParams.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();
        // loadStringUtils gets the params and the request's activity; a null result ends the call
        // with the three-call failure sequence.
        StringUtils2 adAdapter = AdSdk.getManager().loadStringUtils(adRequest, request.getActivity());

        if (adAdapter == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                // 回调：广告适配器为空
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onStateChanged(false);
            }
            return;
        }

        // 显示广告
        adAdapter.show(new StringUtils2.InteractionListener() {
            @Override
            public void onAdShow(String channel) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + title;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                    callback.onResponse(false, null);
                    callback.onStateChanged(false);
                }
            }

            // A skip forwards only onSkip; on its own it produces no onResponse or onStateChanged.
            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onComplete(String event) {
                if (callback != null) {
                    callback.onResponse(true, event);
                    // 回调：广告成功加载并显示，并提供可选的事件数据
                    callback.onStateChanged(true);
                }
            }
        }, false);
    }

    @Override
    public void openAd(Activity activity, String title, RewardDialog dialog, LoadCallback callback) {
        // Unlike the BannerRequest methods, this one checks the activity itself. A null, finishing
        // or destroyed activity gives onLoaded with an empty string, so the callback gets a result
        // on both paths.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onLoaded("");
            }
            // 直接处理并返回
            return;
        }

        // dialog must be non-null, because getMode() and toString() are called on it and its
        // toString() text is passed to the loader. The lambda forwards whatever string
        // loadCachedAd delivers.
        AdLauncher.loadCachedAd(activity, title, dialog.getMode(), dialog.toString(), (String res1) -> {
            if (callback != null) {
                callback.onLoaded(res1); // 将结果通过接口返回
            }
        });
    }

    @Override
    public void showAd(BannerRequest request, AdCallbacks.VideoAdCallback callback) {
        // For VideoAdCallback, an early failure is a single onResponse whose success flag is
        // SdkManager.getInstance().isDebug(). When isDebug() returns true, a failed request is
        // reported as onResponse(true, null).
        if (request.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isDebug(), null);
            }
            return;
        }

        String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle();

        // The ad instance is loaded straight from the activity, title and description, without
        // building AdRequestParams.
        AdInstance videoAdInstance = AdSdk.getManager()
                .loadAdInstance(request.getActivity(), request.getTitle(), request.getDescription());
        if (videoAdInstance == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isDebug(), null);
            }
            return;
        }

        videoAdInstance.play(new AdInstance.AdInstanceListener() {
            @Override
            public void onAdShow(String multiAppId) {
                if (callback != null) {
                    callback.onVideoShow(multiAppId);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // Closing the ad counts as success, and the code id comes from
            // adCacheInfo.getRealShowAdCodeId(). That getter is called on adCacheInfo whenever a
            // callback is present, so a null adCacheInfo would throw there.
            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCacheInfo);
                if (callback != null) {
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            // A playback error always reports false, whatever isDebug() returns, unlike the early
            // failures above.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, request.isEnabled());
    }

    private boolean isActivityDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    @Override
    public void closeAd(BannerRequest request, AdCallbacks.VideoAdCallback callback) {
        // Same gone-activity handling as showAd: one onResponse with isDebug() as its flag.
        if (request.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isDebug(), null);
            }
            return;
        }

        String adCode = request.getTitle();
        String adCacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle();
        // isShowCloseButton() sets the orientation: true selects VIDEO_ORIENTATION_VERTICAL and
        // false selects VIDEO_ORIENTATION_HORIZONTAL. The size is the same fixed 1080 x 1920 as
        // onAdLoaded.
        AdRequestParams adRequest = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(request.isShowCloseButton() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // isAnimated() picks loadVideoEvents, otherwise loadVideoEventsNoCache; a null result
        // reports isDebug() as the flag.
        VideoAdEvents videoAdEvents = request.isAnimated()
                ? AdSdk.getManager().loadVideoEvents(adRequest, request.getActivity())
                : AdSdk.getManager().loadVideoEventsNoCache(adRequest, request.getActivity());
        if (videoAdEvents == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isDebug(), null);
            }
            return;
        }

        // Each override calls BaseVideoAdListener's method first and only then notifies the
        // callback. Success is onVideoComplete, which reports onResponse(true, adCodeId).
        videoAdEvents.show(new BaseVideoAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onVideoComplete(String adCodeId) {
                super.onVideoComplete(adCodeId);
                if (callback != null) {
                    callback.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // While isClickable() returns true, an error clears the request's key/value state
                // and runs closeAd again instead of reporting, the same retry pattern as
                // preloadAd. Otherwise the callback gets isDebug() as its flag.
                if (request.isClickable()) {
                    request.clearKeyValue();
                    closeAd(request, callback);
                } else if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, request.isEnabled());
    }

    @Override
    public void refreshAd(final BannerRequest request, final AdCallbacks.VideoAdCallback callback) {
        if (request.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isDebug(), null);
            }
            return;
        }

        String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle();
        final int adType = request.getType();
        // The dialog payload is nested JSON. It holds a common object with the constant 3, the
        // banner style and the title, then fields for the request's type, then a reward object.
        // Every key is a string returned by StringDecryptor.decrypt.
        JSONObject adInfo = new JSONObject();
        try {
            JSONObject commonInfo = new JSONObject();
            commonInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            commonInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getBannerStyle());
            commonInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getTitle());
            adInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), commonInfo);

            // 根据广告类型不同，分别处理特有的字段
            if (adType == 1) {
                // 文本广告逻辑
                JSONObject textAd = new JSONObject();
                // Type 1 puts category, count and label into their own nested object. Type 2
                // (below) adds the image URL and click URL at the top level. Any other type adds
                // neither, so the payload holds only the common and reward parts.
                textAd.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getCategory());
                textAd.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getCount());
                textAd.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getLabel());
                adInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), textAd);
            } else if (adType == 2) {
                // 图片广告逻辑
                adInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getImageUrl());
                adInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getClickUrl());
            }

            // 激励信息
            JSONObject rewardInfo = new JSONObject();
            // The balance is cut to an int before formatting, and the format gets both the points
            // and points / 10000.0f. For example, a balance of 12345.6 gives 12345 and 1.2345.
            // Locale.ENGLISH keeps the number formatting the same whatever the device locale is.
            int currentPoints = (int) SdkManager.getUserInfoService().getBalance();
            rewardInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            currentPoints, currentPoints / 10000.0f));
            adInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardInfo);
        } catch (JSONException e) {
            // A JSON failure is only logged. The dialog below is still shown with whatever adInfo
            // held at that moment, which may be partial.
            e.printStackTrace();
        }

        // The listener captures this same DialogAd instance, so both outcomes dismiss it before
        // reporting to the caller.
        DialogAd dialogAdProvider = AdHelper.newCallback();
        // 显示广告
        dialogAdProvider.showDialog(request.getActivity(), adType, adInfo.toString(), new DialogAd.DialogListener() {

            @Override
            public void onDialogError(String code, String jsonResult) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonResult
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // A dialog error dismisses the dialog and reports isDebug() as the success flag.
                dialogAdProvider.dismiss();
                if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Closing the dialog always counts as success, reported as onResponse(true, null).
                dialogAdProvider.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    @Override
    public void requestAd(final BannerRequest request, final AdCallbacks.AdErrorCallback errorCallback) {
        // 获取广告容器并检查参数状态
        ViewGroup adContainer = request.getContainer();
        // The content ad is drawn into the container, so a missing container fails the same way as
        // a gone activity: one onError(404, ...).
        if (request.isActivityGone() || adContainer == null) {
            // 回调：当参数无效或广告容器为空，传达错误信息
            if (errorCallback != null) {
                errorCallback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 准备广告展示
        AdLauncher.loadCpuAdView(request.getActivity(), adContainer, request.getPlacement(),
                request.getDelay(), new QfqAdLoader.QfqCpuAdCallback() {

                    // loadCpuAdView draws into adContainer using the request's placement and
                    // delay. Its callback has only show and error events, and errors are forwarded
                    // without a retry, unlike preloadAd.
                    @Override
                    public void onAdShow() {
                        // 回调：广告成功展示
                        if (errorCallback != null) {
                            errorCallback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int errorCode, String msg) {
                        // 回调：广告显示过程中出现错误
                        if (errorCallback != null) {
                            errorCallback.onError(errorCode, msg);
                        }
                    }
                });

        bindAdView(request.getContainer());
    }

    @Override
    public void reportAd(BannerRequest request, AdCallbacks.AdCloseCallback closeCallback) {
        ViewGroup bannerContainer = request.getContainer();
        // A banner needs both a live activity and a container; otherwise one onError(404, ...) is
        // sent.
        if (request.isActivityGone() || bannerContainer == null) {
            // 回调：广告参数错误
            if (closeCallback != null) {
                closeCallback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle();
        // The accepted width is the full screen width from ScreenUtils2 with height 0, whereas
        // preloadAd subtracts 76 dp.
        AdRequestParams adRequest = new AdRequestParams.Builder().adCode(request.getTitle())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(request.getActivity()), 0)
                .userId(AdHelper.getDeviceId())
                .build();
        BannerAd bannerAdProvider;
        boolean isNewAd = true; // 标记是否新创建的广告实例

        // When isRewardEnabled() is true, the banner is cached under the request's hashCode text,
        // so a later call with a request of equal hash reuses the loaded instance instead of
        // loading again. On reuse isNewAd is false, which skips adding a second destroy observer.
        // When isRewardEnabled() is false, every call loads a new banner and isNewAd stays true.
        if (request.isRewardEnabled()) {
            String cacheId = String.valueOf(request.hashCode());
            isNewAd = !adCache.containsKey(cacheId);
            if (isNewAd) {
                bannerAdProvider = AdSdk.getManager().loadBannerAd(adRequest, request.getActivity());
                // A failed load is not cached, so the next call with the same request tries to
                // load again.
                if (bannerAdProvider != null) {
                    adCache.put(cacheId, bannerAdProvider);
                }
            } else {
                bannerAdProvider = adCache.get(cacheId);
            }
        } else {
            bannerAdProvider = AdSdk.getManager().loadBannerAd(adRequest, request.getActivity());
        }

        // 处理广告加载失败
        if (bannerAdProvider == null) {
            if (closeCallback != null) {
                closeCallback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 绑定广告视图并设置监听器
        bannerAdProvider.bind(request.getContainer(), new BannerAd.BannerListener() {

            @Override
            public void onAdShow() {
                if (closeCallback != null) {
                    closeCallback.onAdShow();
                }
            }

            // Closing forwards onAdClose and then always empties the container.
            @Override
            public void onAdClose() {
                if (closeCallback != null) {
                    closeCallback.onAdClose();
                }
                bannerContainer.removeAllViews();
            }

            @Override
            public void onAdClicked() {
                if (closeCallback != null) {
                    closeCallback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (closeCallback != null) {
                    closeCallback.onError(errorCode, errorMessage);
                }
            }

            // A dismiss is reported as onAdReset, not onAdClose. The container is emptied only
            // when request.isPreload() returns true, whereas onAdClose above always empties it.
            @Override
            public void onDismiss() {
                if (closeCallback != null) {
                    // 回调：广告以某种方式关闭
                    closeCallback.onAdReset();
                }

                // 根据请求参数清理广告容器的视图
                if(request.isPreload()) {
                    bannerContainer.removeAllViews();
                }
            }
        });

        // The observer is added only for a newly loaded banner on a ComponentActivity, so a banner
        // reused from adCache does not get a second one.
        if (isNewAd && request.getActivity() instanceof ComponentActivity) {
            BannerAd banner = bannerAdProvider;
            ((ComponentActivity) (request.getActivity())).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // After removing itself, the observer destroys the banner and removes it
                        // from adCache by value. values().remove drops one entry that maps to that
                        // instance, and does nothing when the banner was never cached, as when
                        // isRewardEnabled() is false.
                        source.getLifecycle().removeObserver(this);
                        // Destroy
                        if (banner != null) {
                            banner.destroy();
                        }
                        // Remove
                        adCache.values().remove(banner);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCache.size();
                    }
                }
            });
        }

        bindAdView(request.getContainer());
    }

    @Override
    public void onAdFailed(BannerRequest request, AdCallbacks.VideoAdCallback callback) {
        // Dispatches on the request's flags. isValid() leads to showAd. Otherwise isShown() leads
        // to closeAd, and the remaining case leads to clickAd. For example, valid false and shown
        // true runs closeAd.
        if (request.isValid()) {
            showAd(request, callback);
        } else {
            if (request.isShown()) {
                closeAd(request, callback);
            } else {
                clickAd(request, callback);
            }
        }
    }

    @Override
    public void clickAd(BannerRequest request, AdCallbacks.VideoAdCallback callback) {
        if (request.isActivityGone()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isDebug(), null);
            }
            return;
        }

        String title = request.getTitle();
        String adCacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle();
        // The params are built as in closeAd: a fixed 1080 x 1920 size, the device id, and an
        // orientation chosen by isShowCloseButton().
        AdRequestParams adRequest = new AdRequestParams.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(request.isShowCloseButton() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // isAnimated() picks loadRewardAd, otherwise loadRewardAdFresh; a null adapter reports
        // isDebug() as the flag.
        RewardAd adAdapter = request.isAnimated()
                ? AdSdk.getManager().loadRewardAd(adRequest, request.getActivity())
                : AdSdk.getManager().loadRewardAdFresh(adRequest, request.getActivity());
        if (adAdapter == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                // 回调：广告适配器加载失败
                callback.onResponse(SdkManager.getInstance().isDebug(), null);
            }
            return;
        }

        adAdapter.showAd(new VideoErrorListener() {
            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            // onAdSuccess is the success path and reports the ad id with true. onRewardVerify
            // below is forwarded separately and sends no response.
            @Override
            public void onAdSuccess(String adId) {
                super.onAdSuccess(adId);
                if (callback != null) {
                    callback.onResponse(true, adId);
                }
            }

            @Override
            public void onShowError(int errorCode, String errorMessage) {
                // A show error never retries; it always reports isDebug() as the flag. Only
                // onError below can retry.
                super.onShowError(errorCode, errorMessage);
                if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // This retry clears state through setKeyValueAnimated(null, null) rather than
                // clearKeyValue(), and then calls clickAd again with the same request and
                // callback.
                if (request.isClickable()) {
                    request.setKeyValueAnimated(null, null);
                    clickAd(request, callback);
                } else if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isDebug(), null);
                }
            }
        }, request.isEnabled());
    }

    @Override
    public void destroyAd(BannerRequest request) {
        // A gone activity makes this return silently; there is no callback to tell.
        if (request.isActivityGone()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        String adCodeId = request.getTitle();
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCodeId;
        // AdLauncher.openAdPage receives the activity, the title as the ad code id, and
        // isDismissable(); no ad instance is released here.
        AdLauncher.openAdPage(request.getActivity(), adCodeId, request.isDismissable());
    }

    @Override
    public void onAdShown(BannerRequest request, AdCallbacks.AdDislikeCallback adDislikeCallback) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle();

        Activity activity = request.getActivity();
        ViewGroup bannerContainer = request.getContainer();
        // Either a gone activity or a null container produces only onError(404, ...).
        if (request.isActivityGone() || bannerContainer == null) {
            if (adDislikeCallback != null) {
                adDislikeCallback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // The feed ad is loaded with the request's timeout, the container, isVisible(), the
            // width and height, and the title as its code.
            AdLauncher.loadFeedAdSized(activity,
                    request.getTimeout(), bannerContainer, request.isVisible(), request.getWidth(),
                    request.getHeight(), request.getTitle(),
                    new QfqAdLoader.QfqNativeFeedCallback() {
                        @Override
                        public void onAdShow() {

                        }

                        // adObj is cast to TTFeedAd, so an object of any other type would throw
                        // ClassCastException; the cast happens only when a callback is present.
                        // The callback gets the interaction type and button text first, and then
                        // the raw object.
                        @Override
                        public <T> void onAdShow(T adObj) {
                            if (adDislikeCallback != null) {
                                TTNativeAd ttFeedAd = (TTFeedAd) adObj;
                                adDislikeCallback.onAdShow(ttFeedAd.getInteractionType(), ttFeedAd.getButtonText());
                                adDislikeCallback.onAdShow(adObj);
                            }
                        }

                        // Dislike is passed through unchanged; this method adds no retry or
                        // cleanup here.
                        @Override
                        public void onDislike() {
                            if (adDislikeCallback != null) {
                                adDislikeCallback.onDislike();
                            }
                        }

                        @Override
                        public void onAdError(int errorCode, String message) {
                            if (adDislikeCallback != null) {
                                adDislikeCallback.onError(errorCode, message);
                            }
                        }
                    });
        }
    }

    @Override
    public String getName() {
        // The name comes from AuthUtils.getClassName with this instance.
        return AuthUtils.getClassName(this);
    }
}
