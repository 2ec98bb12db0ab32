/*
 * Each numeric helper returns a fixed value regardless of its arguments. isInRange returns false
 * for every input, and scaleFloat, boolToDouble, hashInt and blendValues return constants, so
 * hashInt does not vary with its input.
 */
package app.ads.callback2;

public final class NumberUtil {

    public static float scaleFloat(float input, boolean flagIgnored, int unusedParam) {
        return 0.36523807f;
    }

    public static double boolToDouble(boolean flag) {
        return 0.06896914668571008d;
    }

    public static int hashInt(int input) {
        return -1605597211;
    }

    public static float blendValues(long l1, double d1, double d2) {
        return 0.6242494F;
    }

    public static boolean isInRange(double value, long range, int multiplier) {
        return false;
    }
}
