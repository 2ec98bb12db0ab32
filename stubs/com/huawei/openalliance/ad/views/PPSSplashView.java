// Stand-in for the Huawei HiAd (Petal Ads) SDK (a service not rebuilt): the splash view; loaded, it shows the
// placeholder ad with a skip button and is dismissed when skipped or when its time is over.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdActionListener;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

import adstandin.StandInAd;

public class PPSSplashView extends FrameLayout {
    private AdListener adListener;
    private AdActionListener actionListener;

    public PPSSplashView(Context context) {
        super(context);
    }

    /**
     * The slot parameters are ignored here, and every load shows the placeholder ad, whereas HiAd
     * takes the ad ids and orientation for its request from them.
     */
    public void setAdSlotParam(AdSlotParam param) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setAdActionListener(AdActionListener listener) {
        actionListener = listener;
    }

    public void loadAd() {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                addView(StandInAd.closable(getContext(), "Skip", true, new StandInAd.Events() {
                    @Override
                    public void shown() {
                        if (actionListener != null) {
                            actionListener.onAdShowed();
                        }
                    }

                    @Override
                    public void clicked() {
                        if (actionListener != null) {
                            actionListener.onAdClick();
                        }
                    }

                    @Override
                    public void ended() {
                    }

                    @Override
                    public void closed(boolean early) {
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                    }
                }), new LayoutParams(-1, -1));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void failed(int code, String message) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(code);
                }
            }
        });
    }

    public void destroyView() {
        removeAllViews();
    }
}
