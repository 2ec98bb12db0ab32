/*
 * Base class for ad handlers, whose subclasses implement onAdReady. Its two checks compare an ad
 * type string with expected values from StringDecryptor. isAdPositionZero also requires the loaded
 * config's ad position type to be 0.
 */
package app.ads.callback2;

import adsdk.init.AdSdkManager;
import app.crypto.StringDecryptor;
import app.sdk.core.data.model.AdConfigResponse;

public abstract class AdBaseHandler {

    public abstract void onAdReady();

    public boolean isSameAdType(String adType) {
        String expectedType = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        return expectedType.equals(adType);
    }

    /**
     * Returns false when no config is loaded or adPositionType is null. The null test comes first,
     * so the Integer is never unboxed while null.
     */
    public boolean isAdPositionZero(String adType) {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            computeId(0.3616702F, "", "");
            Integer adPositionType = adConfig.getAdPositionType();
            return adPositionType != null && adPositionType == 0
                    && StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ).equals(adType);
        }
        return false;
    }

    /**
     * These static helpers return fixed values whatever input they get.
     */
    public static int computeCode(String s, boolean flag, float f1, float f2) {
        return -927019989;
    }
    public static long computeId(float f, String category, String subclass) {
        return 8305241265674915089L;
    }
    public static boolean alwaysTrue() {
        return true;
    }

}
