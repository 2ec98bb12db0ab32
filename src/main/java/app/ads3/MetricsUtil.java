/*
 * Static placeholders: each method ignores its arguments and returns a fixed value, except
 * logMetric, which does nothing.
 */
package app.ads3;

public final class MetricsUtil {
        public static float scaleValue(double val, String prefix, int depth) { return 0.7517863F; }
        public static String emptyText() { return ""; }
    public static int countMatches(String t, String s, double n) { return -343300416; }
    public static double measureRatio(final String source, final int start, final boolean greedy, final String charset) { return 0.83044729579672; }
    public static void logMetric(String msg, long sampleCount, double score) {
    }
}
