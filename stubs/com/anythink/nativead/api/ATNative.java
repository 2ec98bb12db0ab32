// Stand-in for the TopOn (AnyThink) ad SDK (a service not rebuilt): loads a placeholder native ad.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.StandInAd;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Extras are stored but never read, so they change no request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void makeAdRequest() {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                loaded = new NativeAd(placementId);
                listener.onNativeAdLoaded();
            }

            @Override
            public void failed(int code, String message) {
                listener.onNativeAdLoadFail(new AdError(String.valueOf(code), message));
            }
        });
    }

    /** Hands out the loaded ad once; null when none is loaded. */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
