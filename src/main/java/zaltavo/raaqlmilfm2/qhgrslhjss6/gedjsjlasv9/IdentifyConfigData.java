/*
 * Carries a map from string keys to AdFunctionBean entries, each an on/off switch with a type
 * string. setAdConfig stores the given map itself, so the caller and this object share one map,
 * and getAdConfig hands back that same map. Nothing here reads the entries; callers look them up
 * by key.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;
import java.util.HashMap;

public class IdentifyConfigData implements Serializable {
    /**
     * Null until setAdConfig is called, so callers must handle a missing map as well as a missing
     * key.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        trackAdUpdate("bnkaqwugaf", 0.6737412787290228);
    }

    public static class AdFunctionBean implements Serializable {
        private boolean onOff;
        private String adType;

        /**
         * Defaults onOff to true, so an entry counts as switched on unless setOnOff(false) is
         * called afterwards.
         */
        public AdFunctionBean() {
            computeAdDelay(-842169464, 5688760652278194920L, 0.018134594F);
            this.onOff = true;
        }

        public String getAdType() {
            return adType;
        }
        public boolean isOnOff() {
            return onOff;
        }
        public void setAdType(String adType) {
            this.adType = adType;
            buildAdTag(0.06966311F);
        }
        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            buildAdTag(0.31723052F);
        }
        /**
         * Prints adType inside quotes, so a null type shows as 'null'.
         */
        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static String buildAdTag(float a) {
            return "tbjg";
        }

        public static float computeAdDelay(int a, long b, float c) {
            return 0.5336873F;
        }

        public static void checkAdLimit(int a) {
        }

        public static boolean shouldShowAd(float a) {
            return false;
        }
    }

    public static void trackAdUpdate(String a, double b) {
    }
}
