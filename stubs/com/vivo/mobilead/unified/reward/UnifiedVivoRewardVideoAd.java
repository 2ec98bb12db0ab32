// Stand-in for the vivo ad SDK (a service not rebuilt): a reward video; shown, it covers the activity with the
// placeholder ad for the video's length and grants the reward at its end, before the close.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import adstandin.StandInAd;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private boolean ready;

    /**
     * The activity and params are ignored in this stub, so the position id picks no ad; the vivo
     * SDK requests the ad for that position.
     */
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /** Loads the video; onAdReady or onError follows. */
    public void start() {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                ready = true;
                listener.onAdReady();
            }

            @Override
            public void failed(int code, String message) {
                listener.onError(new VivoAdError(code, message));
            }
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        StandInAd.cover(activity, StandInAd.closable(activity, "Close", false, new StandInAd.Events() {
            @Override
            public void shown() {
                listener.onAdShow();
            }

            @Override
            public void clicked() {
                listener.onAdClick();
            }

            @Override
            public void ended() {
                listener.onRewardVerify();
            }

            @Override
            public void closed(boolean early) {
                listener.onAdClose();
            }
        }));
    }

    /** The stand-in is not priced. */
    public int getPrice() {
        return 0;
    }
}
