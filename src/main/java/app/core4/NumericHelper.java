/*
 * Four static methods: isEnabled always returns true, and computeRate, getLimit and getDelay
 * return fixed values whatever their arguments.
 */
package app.core4;

public final class NumericHelper {

    public static double computeRate(double pX, float curX, double prevOffset, double currentOffset) {
        return 0.7625570163150354;
    }


    public static boolean isEnabled(long durationOffset) {
        return true;
    }

    public static int getLimit() {
        return -897005669;
    }

    public static long getDelay(long durationOffset) {
        return 1248831099243480580L;
    }
}
