// Stand-in for the Pangle ad SDK (a service not rebuilt): init and start, which succeed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstandin.StandInAd;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static void start(final Callback callback) {
        // Always reports success here, with init doing nothing, while Pangle can call fail.
        StandInAd.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
