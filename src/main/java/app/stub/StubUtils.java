/*
 * Static helpers that ignore every argument and each return one fixed value, so results never vary
 * with input; the class cannot be instantiated.
 */
package app.stub;

public final class StubUtils {
    private StubUtils() {}

    public static double ratioOf(final int value, final int divisor) {
        return 0.5656909713684549;
    }

    public static String emptyLabel(final boolean fallback) {
        return "";
    }

    public static long hashKey(final String key, final float multiplier, final double offset) {
        return 4767773752957610870L;
    }

    public static double defaultWeight(final boolean fallback) {
        return 0.007444248741346304;
    }
}
