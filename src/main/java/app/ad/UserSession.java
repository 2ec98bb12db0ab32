/*
 * Loads one Pangle full-screen video for the slot through a RequestQueue and shows it on the
 * controller's activity. playVideo and registerListener schedule the show timeout and queue a
 * show, while onAdResult queues a load. The queue calls send to fetch an ad, then deliver. deliver
 * ends any ad already held, hooks the playback events and starts the video. Show, click and close
 * events reach an AdEvents listener, which playVideo adapts to an AdPlayback reward listener, and
 * an error ends the held ad before it reaches the listener.
 */
package app.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import adsdk.init.AdSdkManager;
import api.AdPlayback;
import app.ads.api.AdCallback;
import app.ads.api.AdEvents;
import app.ads.callback2.FullscreenLoadListener;
import app.device2.AdNetworkHelper;
import app.device2.EcpmUtils;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.tracking.AdReporter;

/**
 * Base of the Pangle (GroMore) full-screen ads: loads the slot's full-screen video through the request queue
 * and plays it, reporting to an AdEvents listener.
 */
public class UserSession extends AdController implements AdCallback, RequestQueue.RequestSender<TTFullScreenVideoAd, AdEvents.Listener> {
    /**
     * Queue keyed by channel, getAdType() and ad id, with this object as its sender.
     */
    private final RequestQueue<TTFullScreenVideoAd, AdEvents.Listener> loader;

    public UserSession(AdRequestParams session, AdInfo slot, Activity activity, boolean create) {
        super(session, slot, activity, create);
        // getAdType() is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set and must not rely on them.
        report = AdEventBuilder.create(session, getAdType(), getSlot());
        String adId = getSlot().getAdId();
        // A null ad id becomes an empty queue key.
        loader = new RequestQueue<>(getSlot().getChannel(), getAdType(), adId != null ? adId : "");
    }

    public String getCodeId() {
        return getSlot().getAdId();
    }

    public int getSlotType() {
        return 0;
    }

    public int getAdType() {
        // Ad type 5 is used for the report builder, the queue key, and the show and click reports.
        return 5;
    }

    public int getPriority() {
        return 0;
    }

    /**
     * The configured channel, which click reports use as the platform instead of the network
     * resolved at show time.
     */
    public String getAdPlatform() {
        return getSlot().getChannel();
    }

    /** Plays the ad; without start, requests queued before are dropped first. */
    public void playVideo(final AdPlayback.RewardAdListener listener, boolean start) {
        // The show timeout is scheduled on every call, before the queue is stopped or fed.
        scheduleShowTimeout();
        if (!start) {
            loader.stop();
        }
        // Adapts AdEvents to the reward listener: each event passes straight through, and onClose
        // becomes onVideoEnd with the same id.
        loader.enqueueWithListener(this, new AdEvents.Listener() {
            @Override
            public void onAdShow(String value) {
                listener.onAdShow(value);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onClose(String showId) {
                listener.onVideoEnd(showId);
            }

            @Override
            public void onSkip() {
                listener.onSkip();
            }
        });
    }

    /** Plays the ad with this listener. */
    public void registerListener(AdEvents.Listener listener) {
        // Unlike playVideo, this never calls stop on the queue first.
        scheduleShowTimeout();
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void onAdResult(@NonNull FullscreenLoadListener listener) {
        // Queues a load on the same queue used for showing, with the result going to the
        // full-screen load listener.
        loader.enqueue(this, listener);
    }

    @Override
    public void send(final RequestQueue.ResultCallback<TTFullScreenVideoAd> callback) {
        // One ad per request, with the SDK manager's OAID as the user id; unlike the feed ad, no
        // image size is set.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSlot().getAdId())
                .setUserID(AdSdkManager.getInstance().getOaid()).setAdCount(1).build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.error(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A success carries the slot's ad id together with the loaded ad.
                callback.onSuccess2(getSlot().getAdId(), ad);
            }
        });
    }

    @Override
    public void deliver(final TTFullScreenVideoAd ad, final AdEvents.Listener listener) {
        // Any ad the controller already holds is ended before the new one is shown.
        if (this.ad != null) {
            this.ad.end();
        }
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            // Set by onAdShow and read by the click and close events, so both report the show's
            // request id; before any show it is null.
            private String requestId;

            @Override
            public void onAdShow() {
                // Mediation eCPM info at show time; when the SDK gives no info, both the network
                // and the eCPM are null.
                MediationAdEcpmInfo info = EcpmUtils.getFullScreenShowEcpm(ad);
                String platform = info == null ? null : AdNetworkHelper.resolvePlatform(info.getSdkName(), info.getCustomSdkName());
                String ecpm = info == null ? null : info.getEcpm();
                // The report builder is only updated when a network name was resolved.
                if (!AdNetworkHelper.isBlank(platform)) {
                    report.platform(platform).codeId(info.getSlotId()).ecpm(ecpm);
                }
                requestId = resolveRequestId(platform, info == null ? null : info.getRequestId());
                AdReporter.getInstance().reportShow(requestId, getAdType(), ecpm, platform);
                // The listener's show value is the eCPM string, which may be null.
                listener.onAdShow(ecpm);
            }

            @Override
            public void onAdVideoBarClick() {
                AdReporter.getInstance().reportClick(requestId, getAdType(), getAdPlatform());
                listener.onAdClicked();
            }

            @Override
            public void onAdClose() {
                // Close carries the request id resolved at show time.
                listener.onClose(requestId);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkip();
            }
        });
        // The ad is shown only after its listener is set, so the first show callback is heard.
        ad.showFullScreenVideoAd(getActivity());
    }

    @Override
    public void reportError(int code, String message, AdEvents.Listener listener) {
        // The held ad is ended before the error is passed on, and a null listener gets nothing.
        if (ad != null) {
            ad.end();
        }
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
