// Stand-in for the Pangle GroMore mediation SDK (a service not rebuilt): mediation info of a splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager extends MediationBaseManager {
    public MediationSplashManager(String slotId) {
        super(slotId);
    }

    public void destroy() {
    }
}
