/*
 * Static helpers that ignore their arguments and return fixed results: an empty string, a constant
 * int, false from two checks, and a constant float.
 */
package app.placeholder;

public final class StubHelper {

    private StubHelper() {}

    public static String emptyText(float earthRadius) {
        return "";
    }

    public static int constantCode() {
        return -593549524;
    }

    public static boolean isDisabled(float T_p, String disableChecker, int tagRes) {
        return false;
    }

    public static float ratioConstant(float sourcePathname, double unusedS2T,
            boolean xsci, double sId) {
        return 0.67387044f;
    }

    public static boolean checkFlag(String unusedDescriptor, long preAスクロール) {
        return false;
    }
}
