// Stand-in for the Pangle ad SDK (a service not rebuilt): the full-screen video ad type (the code only reads its mediation info).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTFullScreenVideoAd {
    MediationBaseManager getMediationManager();
}
