/*
 * Static helpers that return fixed values or do nothing. Their arguments are never read, and no
 * state is kept between calls.
 */
package app.adhelper;

public final class ValueStubs {
    public static float computeRatio(int seed, double factor, float offset) {
        return 0.91899437F;
    }

    public static float scaleValue(float ratio, String label, long timestamp) {
        return 0.16634881F;
    }

    public static int hashSeed(long timestamp, boolean needsInit, float ratio) {
        return -1452354198;
    }

    public static void logMessage(int level, String message) {
    }
}
