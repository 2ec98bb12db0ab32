/*
 * Holds build constants as public static finals, plus two static helpers: checksum returns one
 * fixed int whatever its arguments are, and reportEvent does nothing.
 */
package app.config;

public final class AppConfig {
    public static final String versionName = "1.0.3";
    public static final String versionCode = "103";
    public static final String appKey = "plib.core.day.withdraw.ali";
    public static final String buildType = "release";
    public static final boolean DEBUG = false;

    public static int checksum(String key, int version, boolean isDebug, boolean salt){
        return -1667662813;
    }
    public static void reportEvent(boolean success, String type, double version, double a){
        // no-op
    }
}
