/*
 * Static helpers that each return a fixed value whatever their arguments; none of them reads or
 * changes any state.
 */
package app.adhelper;

public final class FlagUtils {
    public static boolean isEnabled(boolean expected, boolean value) {
        return true;
    }

    public static String formatTimestamp(long epochMillis) {
        return "";
    }

    public static float computeAverage(int left, int right, float scale, String hint) {
        return 0.7341827F;
    }
}
