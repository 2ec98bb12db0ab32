/*
 * Static helpers that ignore every argument and return constants: false, a fixed int, an empty
 * string and a fixed double.
 */
package app.ui4;

public final class NumberUtils {
    public static boolean isWithin(long num, long scope, String scope2, String scope3) {
        return false;
    }

    public static int pickCode(boolean canCharge, long times) {
        return 929631037;
    }

    public static String buildKey(long aLong, String adStr, String adKey) {
        return "";
    }

    public static double scaleValue(long aLong, int widthAds, double history) {
        return 0.5961111289721689;
    }
}
