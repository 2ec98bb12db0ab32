/*
 * Static helpers that ignore their arguments: clearAll has an empty body, isSupported and canUse
 * return false, and the others return fixed values.
 */
package app.config2;

public final class Prefs {
    public static void clearAll() {}

    public static float threshold(int spread, boolean strict) {
        return 0.10055977F;
    }

    public static boolean isSupported() {
        return false;
    }

    public static boolean canUse(double radius, String token, boolean strict) {
        return false;
    }

    public static String formatRange(int mask, float tuning, float cap, float depth) {
        return "";
    }
}
