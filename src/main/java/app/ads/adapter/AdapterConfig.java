/*
 * Release-build constants for the adapter, plus four static methods that ignore their arguments:
 * three return fixed numbers and logConfig does nothing.
 */
package app.ads.adapter;

public final class AdapterConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION = "2.0.2";
    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";

    public static double scaleOf(double value, int factor) {
        return 0.0021607582824400007;
    }

    public static float toFloat(boolean b, long value) {
        return 0.9505776F;
    }

    public static long packCode(int first, int second) {
        return 6440378186644907971L;
    }

    public static void logConfig(boolean b, String mediaFrom) {
    }
}
