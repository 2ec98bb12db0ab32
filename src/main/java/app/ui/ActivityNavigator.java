package app.ui;

import android.app.Activity;
import android.content.Intent;

import app.config6.SdkManager;
import app.settings.Settings2;
import app.titlebar.TitleBarConfig;

/**
 * Opens the app's pages: its web pages through the share service's web page, the main app, or
 * closes the app.
 */
public final class ActivityNavigator {

    public static void navigate(Activity activity, Settings2 settings) {
        SdkManager.getShareService().initShare(activity, new TitleBarConfig().setUrl(settings.getAppKey())
                .setTitle(settings.getLabel()).setTargetClass(settings.getTargetClass()));
    }

    public static void navigate(Activity activity, int type, String url, String extJson) {
        SdkManager.getShareService().initShare(activity, new TitleBarConfig().setUrl(url));
    }

    public static void openMainApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void closeApp(Activity activity) {
        activity.finishAffinity();
    }
}
