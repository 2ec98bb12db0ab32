package app.junk.scan;

/**
 * Holds static methods with empty bodies that take values and do nothing with them.
 */
public final class NoopUtils {
    public static void touchStats(boolean suspicious, double ratio, long dexBytes, float entropy) {
    }

    public static void trace(boolean seed, float salt, String token) {
    }
}
