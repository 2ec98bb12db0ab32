// Stand-in for the vivo ad SDK (a service not rebuilt): a splash ad; its view is the placeholder ad with a
// skip button, which counts down and reports the time over at its end.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import adstandin.StandInAd;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private View view;

    /**
     * The params are ignored in this stub, so the position id picks no ad, unlike the vivo SDK,
     * which loads the ad for that position.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                view = StandInAd.closable(activity, "Skip", true, new StandInAd.Events() {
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
                        listener.onAdTimeOver();
                    }

                    @Override
                    public void closed(boolean early) {
                        if (early) {
                            listener.onAdSkip();
                        }
                    }
                });
                listener.onAdReady(view);
            }

            @Override
            public void failed(int code, String message) {
                listener.onAdFailed(new VivoAdError(code, message));
            }
        });
    }

    /** The stand-in is not priced. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
