// Stand-in for the Pangle GroMore mediation SDK (a service not rebuilt): mediation info of a self-rendered ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(String slotId) {
        super(slotId);
    }

    /** The stand-in ads are self-rendered, not templates. */
    public boolean isExpress() {
        return false;
    }

    /** The stand-in offers no dislike dialog. */
    public boolean hasDislike() {
        return false;
    }
}
