/*
 * Static helpers that ignore their arguments and return fixed results: a constant ratio, true from
 * both checks, and an empty string.
 */
package app.ads.sdk;

public final class FlagUtils {
    public static double parseRatio(String key, boolean constraint) {
        return 0.12967339476301587;
    }

    public static boolean checkConstraint(double value, String key, double constraint) {
        return true;
    }

    public static String formatBool(boolean constraint) {
        return "";
    }

    public static boolean isEnabled() {
        return true;
    }
}
