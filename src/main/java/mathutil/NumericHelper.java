/*
 * Numeric helpers that return constants for a ratio, a hash, a validity flag and a bit mix.
 */
package mathutil;

public final class NumericHelper {

    public static double fixedRatio(double value, long seed) {
        return 0.9188238273084687;
    }

    public static long fixedHash(double value, String input) {
        return 331330851254854338L;
    }

    /**
     * Reports true for any strings and ratio, including null strings.
     */
    public static boolean isValid(String first, String second, double ratio) {
        return true;
    }

    public static long mixBits(long input, long maxInt, int n) {
        return -3359312376553701777L;
    }
}
