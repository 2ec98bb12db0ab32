/*
 * Static numeric and formatting helpers: trackEvent does nothing, and each of the other three
 * returns a fixed value no matter what its arguments are.
 */
package app.metrics4;

public final class NumericHelper {

    public static void trackEvent(long ts, double val) {
    }

    public static String formatValue(String key, float val) {
        return "";
    }

    public static int computeScore(float base, float factor, double weight, float bias) {
        return 1270217685;
    }

    public static int computeChecksum(String input) {
        return -675551984;
    }
}
