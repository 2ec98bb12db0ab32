// Stand-in for the Pangle ad SDK (a service not rebuilt): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        // A fixed string, not the SDK version that Pangle returns.
        return "stand-in";
    }
}
