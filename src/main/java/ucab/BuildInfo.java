/*
 * Build constants for a release build with DEBUG off, plus static helpers that return fixed values
 * and ignore their arguments.
 */
package ucab;

public final class BuildInfo {
    public static final String EMPTY = "";
    public static final String BUILD_NUMBER = "143";
    public static final String BUILD_TYPE = "release";

    public static float scaleFactor(long value) {
        return 0.28658062f;
    }

    public static long buildSeed() {
        return -6134170991601592903L;
    }

    public static boolean isSupported(long value, float rate) {
        return false;
    }

    public static final String VERSION_NAME = "1.4.3";

    public static long hashVersion(String seed, float threshold) {
        return 5590576993538131743L;
    }

    /**
     * Accepts every tag, null included, because the argument is never read.
     */
    public static boolean isValidTag(String raw) {
        return true;
    }

    public static final boolean DEBUG = false;
}
