// Stand-in for the TopOn (AnyThink) ad SDK (a service not rebuilt): a native ad rendered as the placeholder ad with a close button.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

import adstandin.StandInAd;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /** Renders the placeholder into adView (the stand-in has no self-render layouts, selfRenderView is not used). */
    public void renderAdContainer(final ATNativeAdView adView, View selfRenderView) {
        adView.addView(StandInAd.closable(adView.getContext(), "\u00d7", false, new StandInAd.Events() {
            @Override
            public void shown() {
                if (eventListener != null) {
                    eventListener.onAdImpressed(adView, info);
                }
            }

            @Override
            public void clicked() {
                if (eventListener != null) {
                    eventListener.onAdClicked(adView, info);
                }
            }

            @Override
            public void ended() {
            }

            @Override
            public void closed(boolean early) {
                if (dislikeListener != null) {
                    dislikeListener.onAdCloseButtonClick(adView, info);
                }
            }
        }), new FrameLayout.LayoutParams(-1, -1));
    }

    /** The rendered placeholder reports its own shows and clicks. */
    public void prepare(ATNativeAdView adView, FrameLayout.LayoutParams layoutParams) {
    }
}
