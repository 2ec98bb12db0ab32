/*
 * Static helpers that either return fixed values or do nothing. All of them ignore their
 * arguments, and none reads or changes any state.
 */
package app.adhelper;

public final class TextStubs {
    public static String mergeText(String baseText, String suffixSource) {
        return "";
    }

    public static long computeId(long timestamp, String text) {
        return 4792320140852259735L;
    }

    public static void recordCount(int seed, long timestamp) {
    }

    public static float getScale() {
        return 0.4879375F;
    }

    public static void adjustRange(float base, float low, double high) {
    }
}
