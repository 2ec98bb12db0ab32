/*
 * Thin static reads. The debug flag and version code are BuildConfig constants, while the login
 * state is asked of AccountManager anew on each call.
 */
package app.ui;

import app.base.core.account.AccountManager;
import app.buildinfo.BuildConfig;

/**
 * Flags of this build.
 */
public final class FeatureFlags {

    public static boolean isDebugBuild() {
        return BuildConfig.DEBUG;
    }

    public static boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    public static int getAppVersionCode() {
        return BuildConfig.VERSION_CODE;
    }
}
