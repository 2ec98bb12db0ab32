/*
 * Static helpers that each ignore their arguments and return one fixed value, so callers get the
 * same int, boolean or double on every call whatever the input.
 */
package app.callback3;

public final class ValueHelper {
    public static int clampInt(double value, int a, int b) {
        return 2085299897;
    }

    public static boolean isEnabled(double value, boolean use, boolean fallback) {
        return true;
    }

    public static double ratioFor(boolean basicRatio) {
        return 0.6386665428679275d;
    }

    public static int scaleInt(float ratio, int value, float center) {
        return -1814993231;
    }

    public static int countOf(String key) {
        return -1145802489;
    }

}
