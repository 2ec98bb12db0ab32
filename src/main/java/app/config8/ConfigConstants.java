/*
 * Holds fixed release-build flags and a timeout helper that returns one constant, whatever its
 * arguments are.
 */
package app.config8;

public final class ConfigConstants {

    public static final boolean DEBUG_MODE = false;

    public static final String DEFAULT_TAG = "";
    public static final String BUILD_TYPE = "release";


    public static long computeTimeout(boolean dry, int base, long offset, float ratio) {
        return 3628058707995177264L;
    }
}
