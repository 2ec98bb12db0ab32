/*
 * Loads one banner express ad through a RequestQueue and renders it into a container. bind stores
 * the container and queues a request. The queue calls send, which asks the SDK for exactly one ad,
 * and passes the result to deliver. deliver attaches the show, click, render and dislike listeners
 * and then calls render. Show and click are reported to AdReporter with one request id shared
 * between them, and the delivered ad is kept so destroy can release it.
 */
package adimpl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

import adsdk.init.AdSdkManager;
import app.ad.AdController;
import app.ad.RequestQueue;
import app.ads.api.AdCallback;
import app.ads.api.BannerAd;
import app.ads.callback2.FullscreenLoadListener;
import app.device2.AdNetworkHelper;
import app.device2.EcpmUtils;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.tracking.AdReporter;
import sdk.ads.core.base.error.AdErrorCode;

/**
 * Pangle (GroMore) banner: a template ad rendered into the given container; its close button dismisses it.
 */
public class BannerAdAdapter extends AdController implements BannerAd, AdCallback, RequestQueue.RequestSender<TTNativeExpressAd, BannerAd.BannerListener> {
    /**
     * Built from the slot's channel, type 2 and the ad id. bind and onAdResult both go through it,
     * and it calls send and deliver on this object.
     */
    private final RequestQueue<TTNativeExpressAd, BannerListener> loader;
    /**
     * Set by bind and read when rendering succeeds or the ad is dismissed. While it is null, the
     * rendered view is attached nowhere.
     */
    private ViewGroup container;
    /**
     * Holds the last delivered ad only so destroy can release it. destroy resets it to null, so a
     * second destroy does nothing.
     */
    private TTNativeExpressAd banner;

    public BannerAdAdapter(AdRequestParams session, AdInfo slot, Activity activity) {
        super(session, slot, activity, false);
        report = AdEventBuilder.create(session, 2, getSlot());
        String adId = getSlot().getAdId();
        // A null ad id becomes an empty string before it reaches the queue.
        loader = new RequestQueue<>(getSlot().getChannel(), 2, adId != null ? adId : "");
    }

    @Override
    public void bind(ViewGroup container, BannerListener listener) {
        // Stored before queuing so it is already set whenever the render callback runs.
        this.container = container;
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }

    @Override
    public void onAdResult(@NonNull FullscreenLoadListener listener) {
        // Preloads through the same queue, using a load-only listener instead of a banner
        // listener.
        loader.enqueue(this, listener);
    }

    @Override
    public void send(final RequestQueue.ResultCallback<TTNativeExpressAd> callback) {
        AdSlot slot = new AdSlot.Builder().setCodeId(getSlot().getAdId())
                .setImageAcceptedSize(session.getAdWidth(), session.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getOaid()).setAdCount(1).build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported as a FEED_EMPTY_AD error. Otherwise only the
                // first ad is used, matching the ad count of 1 requested above.
                if (ads == null || ads.isEmpty()) {
                    callback.error(AdErrorCode.FEED_EMPTY_AD.getErrorCode(), AdErrorCode.FEED_EMPTY_AD.getMessage());
                } else {
                    callback.onSuccess2(getSlot().getAdId(), ads.get(0));
                }
            }
        });
    }

    @Override
    public void deliver(final TTNativeExpressAd ad, final BannerListener listener) {
        banner = ad;
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            // Both are set when the ad shows and read by onAdClicked, so a click that arrives
            // before any show reports null values.
            private String requestId;
            private String platform;

            @Override
            public void onAdClicked(View view, int type) {
                AdReporter.getInstance().reportClick(requestId, 2, platform);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                // ECPM info can be absent, and then platform and ecpm stay null. The shared report
                // is only updated when a non-blank platform was resolved.
                MediationAdEcpmInfo info = EcpmUtils.getExpressShowEcpm(ad);
                platform = info == null ? null : AdNetworkHelper.resolvePlatform(info.getSdkName(), info.getCustomSdkName());
                String ecpm = info == null ? null : info.getEcpm();
                if (!AdNetworkHelper.isBlank(platform)) {
                    report.platform(platform).codeId(info.getSlotId()).ecpm(ecpm);
                }
                requestId = resolveRequestId(platform, info == null ? null : info.getRequestId());
                AdReporter.getInstance().reportShow(requestId, 2, ecpm, platform);
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportError(code, message, listener);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Each successful render replaces whatever the container holds.
                if (container != null) {
                    container.removeAllViews();
                    container.addView(view);
                }
            }
        });
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Any dislike choice clears the container, then fires onAdClose followed by
                // onDismiss.
                if (container != null) {
                    container.removeAllViews();
                }
                listener.onAdClose();
                listener.onDismiss();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Render is requested only after both listeners are attached, so its success or failure
        // reaches them.
        ad.render();
    }

    @Override
    public void reportError(int code, String message, BannerListener listener) {
        // With a null listener the error is dropped.
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
