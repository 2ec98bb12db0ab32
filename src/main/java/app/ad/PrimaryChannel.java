/*
 * Loads one Pangle native express (template) ad for the slot through a RequestQueue and renders it
 * into a container the caller supplies. showInContainer and onAdResult put requests on the queue.
 * The queue calls send to fetch an ad, then deliver with the fetched ad. deliver hooks the show,
 * click, render and dislike events and then calls render. A successful render replaces the
 * container's views with the ad view, choosing a dislike option empties the container, and the ad
 * stays in feed until release destroys it.
 */
package app.ad;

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
import app.ads.api.AdCallback;
import app.ads.api.ChannelHandler;
import app.ads.callback2.FullscreenLoadListener;
import app.device2.AdNetworkHelper;
import app.device2.EcpmUtils;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.tracking.AdReporter;
import sdk.ads.core.base.error.AdErrorCode;

/**
 * Pangle (GroMore) feed ad in a container: a template ad rendered into it; its close button removes it.
 */
public class PrimaryChannel extends AdController implements ChannelHandler, AdCallback, RequestQueue.RequestSender<TTNativeExpressAd, ChannelHandler.RewardAdListener> {
    /**
     * Queue keyed by channel, ad type 0 and ad id, with this object as its sender, so all fetching
     * and delivery go through send and deliver.
     */
    private final RequestQueue<TTNativeExpressAd, RewardAdListener> loader;
    /**
     * Set by each showInContainer call and read later by the render and dislike callbacks; while
     * it is null the rendered view is never attached.
     */
    private ViewGroup container;
    /**
     * The last delivered ad, held only so release can destroy it.
     */
    private TTNativeExpressAd feed;

    public PrimaryChannel(AdRequestParams session, AdInfo slot, Activity activity) {
        super(session, slot, activity, false);
        // Report builder for ad type 0; onAdShow later fills in the network, code id and eCPM.
        report = AdEventBuilder.create(session, 0, getSlot());
        String adId = getSlot().getAdId();
        // A slot without an ad id is queued under an empty key instead of null.
        loader = new RequestQueue<>(getSlot().getChannel(), 0, adId != null ? adId : "");
    }

    @Override
    public void show(ViewGroup container, RewardAdListener listener) {
        // Not a preload, so stop is called on the queue before the request goes in.
        showInContainer(container, listener, false);
    }

    @Override
    public void showInContainer(ViewGroup container, RewardAdListener listener, boolean preload) {
        // Stored before queuing because the ad view only arrives later, in onRenderSuccess.
        this.container = container;
        if (!preload) {
            loader.stop();
        }
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void release() {
        // The null check makes a second release, or a release before any delivery, do nothing.
        if (feed != null) {
            feed.destroy();
            feed = null;
        }
    }

    @Override
    public void onAdResult(@NonNull FullscreenLoadListener listener) {
        // Uses the same queue as showing, with the load result going to the given full-screen load
        // listener.
        loader.enqueue(this, listener);
    }

    @Override
    public void send(final RequestQueue.ResultCallback<TTNativeExpressAd> callback) {
        // Asks for one ad sized to the session's ad width and height, with the SDK manager's OAID
        // as the user id.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSlot().getAdId())
                .setImageAcceptedSize(session.getAdWidth(), session.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getOaid()).setAdCount(1).build();
        // A new TTAdNative is created on the controller's activity for every request.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A load that returns no ads is passed on as the FEED_EMPTY_AD error rather than
                // as a success.
                if (ads == null || ads.isEmpty()) {
                    callback.error(AdErrorCode.FEED_EMPTY_AD.getErrorCode(), AdErrorCode.FEED_EMPTY_AD.getMessage());
                } else {
                    // Only the first ad is used; the slot asks for one anyway.
                    callback.onSuccess2(getSlot().getAdId(), ads.get(0));
                }
            }
        });
    }

    @Override
    public void deliver(final TTNativeExpressAd ad, final RewardAdListener listener) {
        // Kept before rendering so release can destroy it even if rendering never finishes.
        feed = ad;
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            // Filled by onAdShow and reused by onAdClicked, so a click report carries the show's
            // request id and network; a click before any show reports nulls.
            private String requestId;
            private String platform;

            @Override
            public void onAdClicked(View view, int type) {
                AdReporter.getInstance().reportClick(requestId, 0, platform);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                MediationAdEcpmInfo info = EcpmUtils.getExpressShowEcpm(ad);
                // Network name resolved from the mediation eCPM info; it is null when the SDK
                // gives no info.
                platform = info == null ? null : AdNetworkHelper.resolvePlatform(info.getSdkName(), info.getCustomSdkName());
                String ecpm = info == null ? null : info.getEcpm();
                // The report builder is only updated when a network was resolved, so otherwise it
                // keeps the slot's own values.
                if (!AdNetworkHelper.isBlank(platform)) {
                    report.platform(platform).codeId(info.getSlotId()).ecpm(ecpm);
                }
                // Request id worked out by the controller from the network and the mediation
                // request id.
                requestId = resolveRequestId(platform, info == null ? null : info.getRequestId());
                AdReporter.getInstance().reportShow(requestId, 0, ecpm, platform);
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                // Render failures reach the listener as errors, and nothing is attached to the
                // container.
                reportError(code, message, listener);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (container != null) {
                    // Old content is cleared first so the container holds only this ad view.
                    container.removeAllViews();
                    container.addView(view);
                }
            }
        });
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    // A dislike only removes the ad from view; the ad object stays held until
                    // release.
                    container.removeAllViews();
                }
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Rendering is started last so the listeners set above hear its result.
        ad.render();
    }

    @Override
    public void reportError(int code, String message, RewardAdListener listener) {
        // With a null listener the error is dropped silently.
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
