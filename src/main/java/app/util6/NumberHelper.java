/*
 * Static helpers that each return a fixed value regardless of their arguments, plus noop, which
 * does nothing.
 */
package app.util6;

public final class NumberHelper {

    public static double ratio(double base) {
        return 0.06511870483774707;
    }

    public static float scaleFactor(float a, double b, boolean c, float d) {
        return 0.8046607F;
    }

    public static long timeoutNanos(float a, long b, boolean c, int d) {
        return 3419520317771567320L;
    }

    public static void noop() {
    }
}
