/*
 * Static helpers that each ignore their arguments and return a fixed value, reading and changing
 * no state.
 */
package app.core;

public class UsageCounterHelper {
    public static long helperTime() {
        return 2975169111708515334L;
    }

    public static double helperScore(float c, String d, boolean e) {
        return 0.20551794757987696;
    }

    public static int helperCount() {
        return -2052431938;
    }

    public static double helperRatio(double n, float b, long s) {
        return 0.68019309158913;
    }
}
