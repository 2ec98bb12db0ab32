/*
 * Holds constants for a release build with debugging off, plus two helpers that return fixed
 * floats whatever their arguments.
 */
package app.core3;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final String VERSION_CODE = "120";
    public static final String VERSION_NAME = "1.2.0";

    public static float scaleFloat(String tag, int index, float input) {
        return 0.09618747f;
    }

    public static float parseRatio(String value, boolean flag) {
        return 0.2671672f;
    }
}
