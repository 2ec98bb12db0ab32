// Stand-in for the Pangle ad SDK (a service not rebuilt): loads placeholder splash and feed ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adstandin.StandInAd;

public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                CSJSplashAd ad = new CSJSplashAd(context, slot);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void failed(int code, String message) {
                listener.onSplashLoadFail(new CSJAdError(code, message));
            }
        });
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot)));
            }

            @Override
            public void failed(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
