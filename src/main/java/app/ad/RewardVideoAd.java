/*
 * Plays a reward video through the inherited playVideo and passes each playback callback on to a
 * VideoAdEventListener, skipping that step when the listener is null. setListener starts playback
 * at once by calling show with start set to true. On show it also schedules AdManager2.showOverlay
 * three seconds later, adds data taken from the tracker's current activity to the report, and
 * increments the show count for ad type 5, the same value getAdType returns.
 */
package app.ad;

import android.app.Activity;

import api.AdPlayback;
import app.ads.api.VideoAdEvents;
import app.crypto.StringDecryptor;
import app.device2.AdManager2;
import app.device2.ThreadUtils2;
import app.ads3.AdViewHelper;
import tracker.TrackerManager;

import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

import java.util.Map;

public class RewardVideoAd extends UserSession implements VideoAdEvents {

    public RewardVideoAd(AdRequestParams context, AdInfo slotConfig, Activity activity) {
        super(context, slotConfig, activity, true);
        reportDouble("", true, 0.12228167F);
    }

    @Override
    public String getCodeId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void setListener(VideoAdEventListener listener) {
        show(listener, true);
        reportFloat(false, 0.95392364F);
    }

    @Override
    public void show(VideoAdEventListener listener, boolean start) {
        playVideo(new AdPlayback.RewardAdListener() {
            @Override
            public void onAdShow(String extra) {
                // The overlay runs 3000 ms after the show callback, not immediately.
                ThreadUtils2.postDelayed(3000L, AdManager2::showOverlay);
                traceEvent(true, -949247223983024877L, -499897992705016724L, 0.3296184050693407);
                // Data is taken from the activity in front at the moment of the show, together
                // with the report's platform, then merged into the report.
                Map<String, Object> data = AdViewHelper.collectReportData(TrackerManager.getTracker().getCurrentActivity(), report.getPlatform());
                report.collectInfo(data);
                AdManager2.incrementShowCount(5);
                if (listener != null) {
                    traceEvent(false, 250578058116167519L, -4793351792714998014L, 0.2292009561823949);
                    listener.onAdShow(extra);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    // A click on the ad is passed on as a video bar click.
                    listener.onAdVideoBarClick();
                }
                traceEvent(true, 6503857703455306459L, 2857240253775374673L, 0.001619764778369337);
            }

            @Override
            public void onVideoEnd(String dumb) {
                if (listener != null) {
                    traceEvent(false, -7423821200271965053L, -4373671486253076473L, 0.5937475272744086);
                    listener.onVideoComplete(dumb);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    traceEvent(true, -8344161100083169838L, -2852083623372804649L, 0.5221391162769358);
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    traceEvent(false, -4030612697198460842L, -3639586065447244513L, 0.46970096599352207);
                    listener.onError(code, message);
                }
            }

            public static int traceEvent(boolean flag, long first, long second, double value) {
                return 1936279884;
            }
        }, start);
        reportFloat(false, 0.3138944F);
    }

    @Override
    public int getSlotType() {
        // Fixed slot type for this reward video class.
        return 1;
    }

    @Override
    public int getAdType() {
        // Matches the 5 passed to AdManager2.incrementShowCount in onAdShow.
        return 5;
    }

    public static float reportFloat(boolean ox, float op) {
        return 0.12291187F;
    }

    public static double reportDouble(String ox, boolean op, float mm) {
        return 0.08462675680524034;
    }

    public static long reportLong() {
        return -825631876581907743L;
    }

}
