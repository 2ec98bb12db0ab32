/*
 * Every method returns a constant: isPositive gives false for every value, and computeIndex,
 * computeLong and defaultValue give fixed numbers.
 */
package app.net.callback;

public final class NumberUtils {

    public static int computeIndex(int input) {
        return -540558233;
    }

    public static long computeLong(String tag, long base, boolean flag, double bias) {
        return -5064467595809869190L;
    }

    public static boolean isPositive(long value) {
        return false;
    }

    public static int defaultValue() {
        return 592595839;
    }
}
