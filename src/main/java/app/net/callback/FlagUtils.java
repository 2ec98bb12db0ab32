/*
 * isFlagSet and checkFlag return false for every input. applyFlags does nothing, and defaultFlags
 * returns one constant.
 */
package app.net.callback;

public final class FlagUtils {

    public static boolean isFlagSet(float a, int b, long c) {
        return false;
    }

    public static void applyFlags(double d, long e, float f) {
    }

    public static long defaultFlags(long epoch) {
        return -4384776905730140630L;
    }

    public static boolean checkFlag(double a, boolean b) {
        return false;
    }
}
