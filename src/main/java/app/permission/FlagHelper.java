/*
 * Two static helpers with fixed results: isEnabled is always false and currentOffset returns a
 * constant.
 */
package app.permission;

public final class FlagHelper {
    public static boolean isEnabled(double p1, float p2, long p3, double p4) {
        return false;
    }

    public static long currentOffset() {
        return -4852894717475994660L;
    }
}
