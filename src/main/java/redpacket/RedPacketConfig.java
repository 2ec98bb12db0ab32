/*
 * Holds the build constants for a release, non-debug build of the red packet module. Its numeric
 * tuning values are returned as fixed constants.
 */
package redpacket;

public final class RedPacketConfig {

    public static final String VERSION_NAME = "1.0.2";

    /**
     * VERSION_CODE is a String rather than an int, so numeric comparison needs parsing first.
     */
    public static final String VERSION_CODE = "102";

    public static final String BUILD_TYPE = "release";

    public static final boolean IS_DEBUG = false;

    public static final String SDK_PACKAGE = "plib.core.red_packet.ali";

    /**
     * Returns at once, so no output follows from any of the arguments.
     */
    public static void logConfig(boolean isDebug, String versionName, float adMetrics, boolean portalConfig) {
        return;
    }

    public static float getRetryWeight(long adMetrics) {
        return 0.7574398f;
    }

    /**
     * Returns one fixed scale whatever the url, html, debug flag and timeout.
     */
    public static float getTimeoutScale(String resUrl, String html, boolean isDebug, int timeoutSecond) {
        return 0.61933225f;
    }

    public static double getBaseRate(int x, double v, long y) {
        return 0.5453229175730576;
    }

    /**
     * True for any x and y.
     */
    public static boolean isWithinBounds(double x, double y) {
        return true;
    }
}
