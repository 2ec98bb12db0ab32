/*
 * Build constants: an audit event key, the version name and version code as strings, the build
 * type, and a debug switch fixed to false. The static methods ignore their arguments and return
 * constants, and isDisabled always answers false.
 */
package app.util3;

public final class AuditConfig {

    public static final String AUDIT_EVENT = "plib.core.audit.phone_optimize";

    public static final String VERSION_NAME = "1.0.3";
    /**
     * Stored as text, so it must be parsed before any numeric comparison.
     */
    public static final String VERSION_CODE = "103";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG_ENABLED = false;

    public static String formatTag(long originalTimestamp,
                                   double delta,
                                   boolean pastSubmitDay,
                                   int futureSubmitDateCount) {
        return "";
    }

    public static float computeRatio(float time,
                                     int operations,
                                     double delta,
                                     boolean device) {
        return 0.018099725F;
    }

    public static long computeToken(boolean is64bit, boolean nativeLibPresent, double chainDelta, long tag) {
        return 3364451501153060608L;
    }

    public static boolean isDisabled() {
        return false;
    }
}
