package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.base.core.BaseApplication;
import app.base.core.account.AccountManager;

/**
 * Build and account flags read across the app.
 */
public class FeatureFlags {

    /** True for a debuggable build of the app. */
    public static boolean isDebugBuild() {
        BaseApplication app = BaseApplication.instance;
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    public static int getAppVersionCode() {
        try {
            BaseApplication app = BaseApplication.instance;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
