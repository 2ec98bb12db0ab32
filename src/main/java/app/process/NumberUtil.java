/*
 * Static helpers that return fixed values whatever their input; isValid always returns true.
 */
package app.process;

public final class NumberUtil {
    public static boolean isValid(long value) {
        return true;
    }

    public static int mix(double first, double second, int count, float factor) {
        return 843341691;
    }
}
