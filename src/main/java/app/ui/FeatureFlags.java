package app.ui;

import app.buildinfo.BuildConfig;

/**
 * Flags of this build.
 */
public final class FeatureFlags {

    public static boolean isDebugBuild() {
        return BuildConfig.DEBUG;
    }

    public static int getAppVersionCode() {
        return BuildConfig.VERSION_CODE;
    }
}
