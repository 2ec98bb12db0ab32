/*
 * Carries a callback record in four public fields (package name, callback string, int timestamp
 * and opt); the static helpers each return a fixed value whatever arguments they get.
 */
package app.sdk.ad.core.data.model;

public class AdCallback {
    public String pkgName;
    public String callback;
    public int timestamp;
    public String opt;

    public static String keyFor(long seed, long salt) {
        return "";
    }

    public static int defaultRank() {
        return -1087503294;
    }

    public static int rankOf(float weight, boolean flag, String label, float ratio) {
        return 1457479634;
    }

    public static int hashOf(String label, double min, double max, int seed) {
        return -295390711;
    }

    public static String tagFor(boolean ch) {
        return "";
    }
}
