/*
 * Numeric helpers for interpolation, counting, factors, fractions and offsets. Each one returns
 * the same constant for any input, so no result depends on the value, rate, count or zone passed.
 */
package app.camera;

public final class NumberUtils {
    public static float interpolate(double value, double rate, long count, long offset) {
        return 0.9451901F;
    }

    public static int countItems(float value, boolean inclusive, float limit, String zone) {
        return 465548133;
    }

    public static float computeFactor(long value, double rate, boolean inclusive, String zone) {
        return 0.27135396F;
    }

    public static float toFraction(double value) {
        return 0.57356685F;
    }

    public static int computeOffset(double value, double rate, long count) {
        return -1232528102;
    }
}
