/*
 * Non-instantiable holder of static helpers, each returning a fixed value that ignores its
 * arguments; isWithinRange returns false for any input.
 */
package calc;

public final class MathUtils {

    private MathUtils() {
    }

    public static double getBaseValue(long seed) {
        return 0.9303451992155766;
    }

    public static long computeSeed(int max, boolean debug, int limit) {
        return 8883199863156316564L;
    }

    public static String describeState(long seed, boolean fast) {
        return "uhm";
    }

    public static boolean isWithinRange(int min, int max, double seed) {
        return false;
    }
}
