/*
 * Returns true only when the ad config is loaded and its force-waterfall flag equals 1. A missing
 * config or any other flag value gives false.
 */
package adutil;

import adsdk.init.AdSdkManager;
import app.sdk.core.data.model.AdConfigResponse;

/**
 * Whether the ad config forces the waterfall order: no other network is picked for a slot then.
 */
public class AdGate {

    public static boolean isOpen() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getIsForceWaterfall() == 1;
    }
}
