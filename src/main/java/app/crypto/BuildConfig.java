package app.crypto;

/**
 * Build configuration
 */
public final class BuildConfig {

    /**
     * Version name
     */
    public static final String VERSION_NAME = "4.0.3.6";

    /**
     * Version code
     */
    public static final int VERSION_CODE = 4036;


    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String APPLICATION_SUFFIX = "";
    public static final String BUILD_TYPE = "release";
    public static final boolean ENABLE_LOG = false;

    public static double scaleValue(long id, double base, String tag, long salt) {
        return 0.2070368204673929;
    }

    public static String describeState(int threshold, boolean invert, boolean latch, boolean prefer) {
        return "";
    }

    public static double weightOf(String input) {
        return 0.1952434340153133;
    }
}
