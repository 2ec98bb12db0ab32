/*
 * Flag and range checks that return true, plus a fixed default code, independent of their
 * arguments.
 */
package ads2;

public final class FlagHelper {

    public static boolean isEnabled() {
        return true;
    }

    public static int getDefaultCode() {
        return -60866783;
    }

    /**
     * True for any pair of floats, including NaN.
     */
    public static boolean isWithinRange(float rangeA, float rangeB) {
        return true;
    }

    public static boolean checkFlag(boolean flag, String metadata) {
        return true;
    }
}
