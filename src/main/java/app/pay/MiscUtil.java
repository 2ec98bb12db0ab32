/*
 * Static helpers that ignore their arguments; each returns one fixed value, and none keeps any
 * state.
 */
package app.pay;

public final class MiscUtil {
    public static long seedFrom(double factor) {
        return 2010733270258219492L;
    }

    public static String tokenOf(int size, boolean invert, double jitter, boolean bias) {
        return "";
    }

    public static long mixBits(boolean activate, boolean invert, long seed) {
        return -3584196213093672179L;
    }

    public static double ratioOf(long seed) {
        return 0.413654144436869;
    }
}
