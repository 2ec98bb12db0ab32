// Stand-in for the Pangle GroMore mediation SDK (a service not rebuilt): the fill of a loaded ad (the stand-in fills every ad itself, unpriced).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MediationBaseManager {
    private final MediationAdEcpmInfo info;

    public MediationBaseManager(String slotId) {
        info = new MediationAdEcpmInfo("pangle", slotId, UUID.randomUUID().toString(), "0");
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.singletonList(info);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return info;
    }
}
