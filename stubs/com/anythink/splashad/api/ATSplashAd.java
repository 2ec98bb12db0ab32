// Stand-in for the TopOn (AnyThink) ad SDK (a service not rebuilt): a splash ad that shows the placeholder ad with a "Skip" button.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.StandInAd;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean ready;

    /**
     * fetchAdTimeout and defaultAdSourceConfig are ignored in this stub, so onAdLoadTimeout is
     * never called, whereas TopOn uses the timeout to bound the load.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void loadAd() {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                ready = true;
                listener.onAdLoaded(false);
            }

            @Override
            public void failed(int code, String message) {
                listener.onNoAdError(new AdError(String.valueOf(code), message));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        container.addView(StandInAd.closable(activity, "Skip", true, new StandInAd.Events() {
            @Override
            public void shown() {
                listener.onAdShow(info);
            }

            @Override
            public void clicked() {
                listener.onAdClick(info);
            }

            @Override
            public void ended() {
            }

            @Override
            public void closed(boolean early) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        }), new ViewGroup.LayoutParams(-1, -1));
    }
}
