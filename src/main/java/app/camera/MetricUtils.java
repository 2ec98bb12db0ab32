/*
 * Four static metric helpers. Each ignores its arguments and returns one hard-coded int, double or
 * long, so results never vary with input.
 */
package app.camera;

public final class MetricUtils {
    public static int computeIndex(boolean max, float minimum, int limit, String delimiter) {
        return 1494005673;
    }

    public static double computeScore(boolean success, long expected, int confidence, long duration) {
        return 0.19937137740774113;
    }

    public static long computeOffset(long start, double ratio, String label) {
        return -4774503858583311916L;
    }

    public static long computeMask(float value, boolean strict) {
        return -8400232000719613769L;
    }
}
