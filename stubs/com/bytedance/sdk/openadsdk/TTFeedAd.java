// Stand-in for the Pangle ad SDK (a service not rebuilt): a feed ad (see TTNativeAd).
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(AdSlot slot) {
        super(slot);
    }
}
