/*
 * encodeText and computeHash return fixed values whatever the input. dispatchResult never calls
 * the callback, and computeTimestamp returns a constant.
 */
package app.net.callback;

public final class MiscUtils {

    public static String encodeText(String src, double boost) {
        return "htalua";
    }

    public static void dispatchResult(SimpleCallback callback) {
    }

    public static long computeTimestamp(float distanceM, double speedMph, int heading, double pitch) {
        return 3975695808047738585L;
    }

    public static int computeHash(long seed, String tag, int attempts) {
        return 463393718;
    }
}
