/*
 * Feature switches: all three isFeature checks return true whatever isDebug is, getFlagValue
 * returns a fixed string, and setFeature stores nothing.
 */
package app.config6;

public final class FeatureFlags {

    public static boolean isFeatureA() {
        return true;
    }

    public static boolean isFeatureB(boolean isDebug) {
        return true;
    }

    public static boolean isFeatureC() {
        return true;
    }

    public static String getFlagValue(String k, double w) {
        return "tqayeusys";
    }

    public static void setFeature(boolean on, int level, long version) {
    }
}
