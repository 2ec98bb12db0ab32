/*
 * Loads a CSJ splash ad through the mediation SDK and shows its view inside a container supplied
 * by the caller. show stores the container and hands this adapter, as the sender, to a
 * RequestQueue along with the listener. send builds the ad slot and starts the load, and it
 * returns the ad only after rendering succeeds. deliver takes a loaded response, attaches SDK
 * callbacks that report show and click events, and posts the view into the container. The
 * container field must be set by show before deliver runs, or delivery ends with a
 * container-invisible error.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdRequestParams;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdConfigResponse;
import sdk.ads.core.base.error.AdErrorCode;

import java.util.Locale;
import java.util.Map;

import app.ads.api.AdCallback;
import app.ads.api.SplashAd;
import app.ads.callback2.FullscreenLoadListener;
import app.ads3.AdStatsStore;
import app.ads3.AdViewHelper;
import app.ads3.BiddingInfo;
import app.crypto.StringDecryptor;
import app.device2.AdNetworkHelper;
import app.device2.AdManager2;
import app.device2.EcpmUtils;
import app.util9.ScreenUtils2;
import app.tracking.AdReporter;
import adsdk.init.AdSdkManager;

/**
 * SplashAdapter - loads CSJ splash ads through AdLoader and shows them in a container.
 */
public class SplashAdapter extends AdController implements SplashAd, AdCallback, RequestQueue.RequestSender<Response2<CSJSplashAd>, SplashAd.SplashListener> {

    /**
     * Set from each delivered response; attachSplashView and destroy read it, and destroy skips
     * the cleanup while it is still null.
     */
    private CSJSplashAd splashAd;
    /**
     * Guards onSplashAdShow so that show reporting and listener.onAdShow run at most once for this
     * adapter.
     */
    private boolean splashShown;
    /**
     * Never reset, so handleError forwards only the first load or render failure for the life of
     * this adapter.
     */
    private boolean errorReported;
    /**
     * Assigned in show; deliver checks it for null and attachSplashView checks its visibility.
     */
    private ViewGroup container;

    /**
     * The queue that calls send and deliver on this adapter. It is keyed by channel, the constant
     * 1 and the ad unit id.
     */
    private final RequestQueue<Response2<CSJSplashAd>, SplashAd.SplashListener> adLoader;

    public SplashAdapter(AdRequestParams session, AdInfo adSlot, Activity activity) {
        super(session, adSlot, activity, false);
        splashShown = false;
        // Builds the event report with type 1. getType() on this report later selects the stored
        // counts in send and in onSplashAdShow.
        report = AdEventBuilder.create(session, 1, getSlot());
        String platformCode = getSlot().getChannel();
        String adUnitId = getSlot().getAdId();
        // A null ad id becomes the empty string, so the queue key is never null.
        adLoader = new RequestQueue<>(platformCode, 1, adUnitId != null ? adUnitId : "");
    }

    /** 按当前 container 的可见性决定是否挂载开屏 View。 */
    private void attachSplashView(SplashAd.SplashListener listener) {
        // Both the window and the container itself must be VISIBLE. A hidden container or a
        // detached window produces an error instead of a silent attach.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                ViewParent viewParent = splashView.getParent();
                // An Android view can have only one parent, and addView would throw if the splash
                // view were still attached elsewhere, so it is detached first.
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(splashView);
                }
                // Clears any earlier content so the container holds only the splash view. When
                // getSplashView returns null, nothing is attached and no error is reported.
                container.removeAllViews();
                container.addView(splashView);
            }
        } else {
            reportError(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
        }
    }


    /**
     * Records the failure on the report first and then notifies the listener. A null listener
     * still gets the event recorded.
     */
    @Override
    public void reportError(int errorCode, String msg, SplashAd.SplashListener mediationSplashListener) {
        reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        if (mediationSplashListener != null)
            mediationSplashListener.onError(errorCode, msg);
    }

    private void handleError(AdErrorCode errorCode, CSJAdError error, RequestQueue.ResultCallback<Response2<CSJSplashAd>> loadListener) {
        // Both the load-fail and render-fail callbacks lead here, and only the first of them
        // reaches loadListener.
        if (errorReported) {
            return;
        }
        errorReported = true;
        // The message combines the error code's own message with the SDK's numeric code and text.
        String errorMessage = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                errorCode.getMessage(), error.getCode(), error.getMsg());
        if (loadListener != null) {
            loadListener.error(errorCode.getErrorCode(), errorMessage);
        }
    }

    /**
     * Records the show request, then makes the container visible so that the later visibility
     * check in attachSplashView can pass.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAd.SplashListener listener, boolean startAtOnce) {
        reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        this.container = container;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        // When startAtOnce is false, which is always the case through loadInto, the queue's stop
        // is called before this request is enqueued.
        if (!startAtOnce) {
            adLoader.stop();
        }

        // Passes this adapter as the RequestSender together with the listener that deliver will
        // later receive.
        adLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        show(container, listener, false);
    }

    /**
     * Releases only the mediation manager of the last delivered ad. It does nothing before any ad
     * arrives.
     */
    @Override
    public void destroy() {
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    /**
     * Receives a response whose data send set in onSplashRenderSuccess.
     */
    @Override
    public void deliver(Response2<CSJSplashAd> response, SplashAd.SplashListener listener) {
        splashAd = response.getData();
        // A response without an ad ends with an unknown-error callback, before any SDK listener is
        // attached.
        if (splashAd == null) {
            AdErrorCode errorCode = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            reportError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }

        // Updates the bidding info tied to this response instance with the best eCPM and the cache
        // list. The same instance supplied the extras used in send.
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            BiddingInfo.of(response).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // The SDK callback may fire more than once, so every step after this check runs
                // only for the first show.
                if (splashShown) {
                    return;
                }
                splashShown = true;
                MediationAdEcpmInfo info = EcpmUtils.getSplashShowEcpm(ad);
                String platform = null, slotId = null, requestId = null, ecpm = null;
                if (info != null) {
                    platform = AdNetworkHelper.resolvePlatform(info.getSdkName(), info.getCustomSdkName());
                    slotId = info.getSlotId();
                    // The report's platform, code id and extra value are overwritten only when a
                    // non-blank platform was resolved. Otherwise the report keeps its earlier
                    // platform.
                    if (!AdNetworkHelper.isBlank(platform)) {
                        report.platform(platform).codeId(slotId).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    ecpm = info.getEcpm();
                    report.ecpm(ecpm);
                }
                // Show and click both build their request id the same way, from the resolved
                // platform and the SDK request id, either of which may be null.
                String finalRequestId = resolveRequestId(platform, requestId);
                Map<String, Object> viewInfo = AdViewHelper.collectViewInfo(ad.getSplashView(), report.getPlatform());
                report.collectInfo(viewInfo);
                AdReporter.getInstance().reportShow(finalRequestId, 3, ecpm, platform);
                reportEventWithParams(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", finalRequestId);
                AdStatsStore.saveCounts(report.getType(), platform, ecpm);
                // After the show is reported, the bidding info for this response receives the
                // winning eCPM via notifyLoss.
                BiddingInfo.of(response).notifyLoss(ecpm);
                if (listener != null) {
                    listener.onAdShow(slotId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                String platform = null, requestId = null;
                MediationAdEcpmInfo info = EcpmUtils.getSplashShowEcpm(ad);
                if (info != null) {
                    requestId = info.getRequestId();
                    platform = AdNetworkHelper.resolvePlatform(info.getSdkName(), info.getCustomSdkName());
                }
                String finalRequestId = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportClick(finalRequestId, 3, platform);
                reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdShow(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeRandType) {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        // The SDK listener is already attached at this point, but no view is placed and the caller
        // gets a container-invisible error.
        if (container == null) {
            reportError(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        // Posting defers the visibility check and the attach until the container's message queue
        // runs the task, rather than doing them during delivery.
        container.post(() -> attachSplashView(listener));

    }

    /**
     * A fresh Response2 is created for each request, so the bidding extras and the delivered ad
     * stay paired.
     */
    @Override
    public void send(RequestQueue.ResultCallback<Response2<CSJSplashAd>> loadListener) {
        Response2<CSJSplashAd> response = new Response2<>();
        // A configured size of 0 means full screen. For example, an adWidth of 0 on a
        // 1080-pixel-wide screen requests a width of 1080, while an adWidth of 720 requests 720.
        int imgSizeWidth = session.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : session.getAdWidth();
        int imgSizeHeight = session.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : session.getAdHeight();
        TTAdNative splashLoadAdManager = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mMediationSlot = new MediationAdSlot.Builder()
                .setMuted(false).setVolume(1)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BiddingInfo.of(response).getExtras())
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdStatsStore.loadCounts(report.getType()))
                .setBidNotify(true).setSplashShakeButton(session.isSplashShakeBtn());

        String appId = AdManager2.getChannelId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdConfigResponse.AdConfigModel res = AdSdkManager.getInstance().getAdConfig();
        // 非强制瀑布流时读取开屏兜底代码位
        String slotId = null;
        // The fallback slot is read only when a config exists and forced waterfall is not 1. A
        // missing config or a missing UnitedEnable leaves slotId null.
        if (res != null && res.getIsForceWaterfall() != 1) {
            AdConfigResponse.UnitedEnable unEnable = res.getCsj_unEnable();
            slotId = unEnable != null ? unEnable.getSplashBottomCode() : null;
        }
        // The fallback request info is added only when both the channel app id and the fallback
        // slot are non-empty.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
            mMediationSlot.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), slotId, appId, null) {
            });
        }
        AdSlot mAdSlot = new AdSlot.Builder().setCodeId(getSlot().getAdId())
                .setImageAcceptedSize(imgSizeWidth,imgSizeHeight).setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(mMediationSlot.build()).build();

        // The final argument of 3500 is the SDK's load timeout in milliseconds.
        splashLoadAdManager.loadSplashAd(mAdSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is delivered here. The queue receives the ad only once onSplashRenderSuccess
            // reports it rendered.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                handleError(AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, loadListener);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With a null loadListener, the rendered ad is dropped and never stored in the
                // response.
                if (loadListener != null) {
                    response.setData(ad);
                    loadListener.onSuccess2(getSlot().getAdId(), response);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                handleError(AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, loadListener);
            }
        }, 3500);

    }

    /**
     * Uses enqueue without a splash listener, unlike show's enqueueWithListener.
     */
    @Override
    public void onAdResult(@NonNull FullscreenLoadListener splashListener) {
        adLoader.enqueue(this, splashListener);
    }

    /**
     * An empty body; both arguments are ignored.
     */
    public static void logEvent(int eventId, int paramHash) {
    }

}
