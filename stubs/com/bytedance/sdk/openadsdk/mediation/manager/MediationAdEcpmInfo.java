// Stand-in for the Pangle GroMore mediation SDK (a service not rebuilt): which network and code filled an ad, at what price.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String requestId;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String slotId, String requestId, String ecpm) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.requestId = requestId;
        this.ecpm = ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    /** Set only for custom networks. */
    public String getCustomSdkName() {
        return null;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    /** 0: waterfall, not bidding. */
    public int getReqBiddingType() {
        return 0;
    }
}
