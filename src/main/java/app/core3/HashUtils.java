/*
 * Four static helpers that each return a fixed value. None reads its arguments or any state, so
 * results never vary between calls.
 */
package app.core3;

public final class HashUtils {
    public static long hashDouble(double input) {
        return -1447614332324712767L;
    }

    public static int computeCode(boolean flag, boolean strict, String key, int seed) {
        return -461293223;
    }

    public static int selectIndex(boolean enabled, long value) {
        return 1619805836;
    }

    public static boolean isValid(long timestamp) {
        return true;
    }
}
