/*
 * Build constants for the adapter module: a release build with debugging off, its package name and
 * version string, plus a helper that returns a constant.
 */
package app.taltevex;

public final class AdapterBuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.example.ks_adapter";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "2.0.2";

    public static float computeFactor(int p1, float p2, String p3, long p4) {
        return 0.12759155F;
    }

}
