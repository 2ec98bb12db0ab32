// Stand-in for the Noah (UC Huichuan) ad SDK (a service not rebuilt): a reward video that shows the placeholder ad over the activity and rewards a full view.
package com.noah.api;

import android.app.Activity;
import android.content.Context;

import adstandin.StandInAd;

public class RewardedVideoAd extends NoahAd {
    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);
    }

    private final Context context;
    private final AdListener listener;

    private RewardedVideoAd(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static void getAd(final Context context, String slotKey, final AdListener listener) {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                listener.onAdLoaded(new RewardedVideoAd(context, listener));
            }

            @Override
            public void failed(int code, String message) {
                listener.onAdError(new AdError(code, message));
            }
        });
    }

    /** The stand-in ad is unpriced. */
    public double getPrice() {
        return 0;
    }

    public void show() {
        final RewardedVideoAd ad = this;
        StandInAd.cover((Activity) context, StandInAd.closable(context, "Close", false, new StandInAd.Events() {
            @Override
            public void shown() {
                listener.onAdShown(ad);
                listener.onVideoStart(ad);
            }

            @Override
            public void clicked() {
                listener.onAdClicked(ad);
            }

            @Override
            public void ended() {
                listener.onVideoEnd(ad);
                listener.onRewarded(ad);
            }

            @Override
            public void closed(boolean early) {
                listener.onAdClosed(ad);
            }
        }));
    }

    public void destroy() {
    }
}
