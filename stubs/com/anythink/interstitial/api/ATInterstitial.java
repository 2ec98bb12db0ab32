// Stand-in for the TopOn (AnyThink) ad SDK (a service not rebuilt): an interstitial that shows the placeholder ad over the activity.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import adstandin.StandInAd;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                ready = true;
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            }

            @Override
            public void failed(int code, String message) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError(String.valueOf(code), message));
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        StandInAd.cover(activity, StandInAd.closable(activity, "Close", false, new StandInAd.Events() {
            @Override
            public void shown() {
                if (listener != null) {
                    listener.onInterstitialAdShow(info);
                    // Video start is reported as soon as the placeholder shows, though no video
                    // plays.
                    listener.onInterstitialAdVideoStart(info);
                }
            }

            @Override
            public void clicked() {
                if (listener != null) {
                    listener.onInterstitialAdClicked(info);
                }
            }

            @Override
            public void ended() {
                if (listener != null) {
                    listener.onInterstitialAdVideoEnd(info);
                }
            }

            @Override
            public void closed(boolean early) {
                // Whether the ad was closed early is dropped; the listener gets the same close
                // either way.
                if (listener != null) {
                    listener.onInterstitialAdClose(info);
                }
            }
        }));
    }
}
