// Stand-in for the Pangle ad SDK (a service not rebuilt): a splash ad whose view is the placeholder ad with a "Skip" button.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import adstandin.StandInAd;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType 1: skipped, 2: countdown over. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View splashView;
    private final MediationSplashManager mediationManager;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        mediationManager = new MediationSplashManager(slot.getCodeId());
        splashView = StandInAd.closable(context, "Skip", true, new StandInAd.Events() {
            @Override
            public void shown() {
                if (listener != null) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
            }

            @Override
            public void clicked() {
                if (listener != null) {
                    listener.onSplashAdClick(CSJSplashAd.this);
                }
            }

            @Override
            public void ended() {
            }

            @Override
            public void closed(boolean early) {
                if (listener != null) {
                    listener.onSplashAdClose(CSJSplashAd.this, early ? 1 : 2);
                }
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }
}
