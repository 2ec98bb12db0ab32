/*
 * Loads a Pangle reward video through a RequestQueue and plays it over the activity. load and
 * onAdResult queue a request without a reward listener, while showAd queues one with the listener.
 * The queue calls send, which asks the SDK for a single reward video, and passes a loaded ad to
 * deliver. deliver ends the inherited ad handle, attaches the interaction listener and shows the
 * ad. Show and click are reported to AdReporter under type 4 and share one request id.
 */
package adimpl;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import adsdk.init.AdSdkManager;
import app.ad.AdController;
import app.ad.RequestQueue;
import app.ads.api.AdCallback;
import app.ads.api.RewardAd;
import app.ads.callback2.FullscreenLoadListener;
import app.device2.AdManager2;
import app.device2.AdNetworkHelper;
import app.device2.EcpmUtils;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.tracking.AdReporter;

/**
 * Pangle (GroMore) reward video: loaded through the request queue, played over the activity; the reward is
 * verified when the video plays to its end.
 */
public class RewardAdImpl extends AdController implements RewardAd, AdCallback, RequestQueue.RequestSender<TTRewardVideoAd, RewardAd.RewardListener> {
    private final RequestQueue<TTRewardVideoAd, RewardListener> loader;

    public RewardAdImpl(AdRequestParams session, AdInfo slot, Activity activity) {
        super(session, slot, activity, true);
        report = AdEventBuilder.create(session, 4, getSlot());
        String adId = getSlot().getAdId();
        // A null ad id becomes an empty string for the queue.
        loader = new RequestQueue<>(getSlot().getChannel(), 4, adId != null ? adId : "");
    }

    @Override
    public void load(final RewardListener listener) {
        // Preload only: success is ignored, and errors become the listener's onAdFailed rather
        // than onError.
        loader.enqueue(this, new FullscreenLoadListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String message) {
                listener.onAdFailed(errorCode, message);
            }
        });
    }

    @Override
    public void showAd(@NonNull RewardListener listener, boolean preload) {
        scheduleShowTimeout();
        // For a real show, stop is called on the queue before queuing again with the listener; a
        // preload show skips that call.
        if (!preload) {
            loader.stop();
        }
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void setListener(@NonNull RewardListener listener) {
        showAd(listener, false);
    }

    @Override
    public void onAdResult(@NonNull FullscreenLoadListener listener) {
        loader.enqueue(this, listener);
    }

    @Override
    public void send(final RequestQueue.ResultCallback<TTRewardVideoAd> callback) {
        // The session's user id is used when it is set, otherwise the device OAID. Reward name and
        // amount also come from the session, and only one ad is requested.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSlot().getAdId())
                .setUserID(session.getUserId() != null ? session.getUserId() : AdSdkManager.getInstance().getOaid())
                .setRewardName(session.getRewardName()).setRewardAmount(session.getRewardAmount())
                .setAdCount(1).build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                callback.onSuccess2(getSlot().getAdId(), ad);
            }
        });
    }

    @Override
    public void deliver(final TTRewardVideoAd ad, final RewardListener listener) {
        // Any existing inherited ad handle is ended before the new ad is set up to play.
        if (this.ad != null) {
            this.ad.end();
        }
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            private String requestId;
            private String platform;

            @Override
            public void onAdShow() {
                // ECPM info can be absent, which leaves platform and ecpm null. The shared report
                // is only updated when a non-blank platform is found.
                MediationAdEcpmInfo info = EcpmUtils.getRewardShowEcpm(ad);
                platform = info == null ? null : AdNetworkHelper.resolvePlatform(info.getSdkName(), info.getCustomSdkName());
                String ecpm = info == null ? null : info.getEcpm();
                if (!AdNetworkHelper.isBlank(platform)) {
                    report.platform(platform).codeId(info.getSlotId()).ecpm(ecpm);
                }
                requestId = resolveRequestId(platform, info == null ? null : info.getRequestId());
                AdReporter.getInstance().reportShow(requestId, 4, ecpm, platform);
                // The show count for type 4 is incremented before the listener is told.
                AdManager2.incrementShowCount(4);
                listener.onAdShow(platform);
            }

            @Override
            public void onAdVideoBarClick() {
                AdReporter.getInstance().reportClick(requestId, 4, platform);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getSlot().getAdId());
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only a positive verification is forwarded; the SDK's amount, name and error
                // fields are not passed on.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        });
        // Playback starts only after the interaction listener is set, so the show callback is not
        // missed.
        ad.showRewardVideoAd(getActivity());
    }

    @Override
    public void reportError(int code, String message, RewardListener listener) {
        // An error ends the inherited ad handle even when there is no listener to receive it.
        if (ad != null) {
            ad.end();
        }
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
