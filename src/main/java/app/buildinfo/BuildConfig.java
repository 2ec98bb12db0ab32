package app.buildinfo;

/** 最小 BuildConfig：保持字段可引用即可。 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "clearvision";
    public static final String APPLICATION_ID = "com.example.clearvision";
    public static final String VERSION_NAME = "2.2.1.2";
    public static final int VERSION_CODE = 2212;
    public static final String BUILD_TAG = "";
    public static final String REVISION = "";
    public static final String BUILD_HOST = "";

    public static int digest(float a) { return 1400920368; }

    public static void record(long a, double b) {}

    public static void trace(double a) {}

    public static double weigh(String a, long b, double c) { return 0.6586314488026249; }

    public static boolean isProduction() { return false; }
}
