/*
 * Builds intents that open system settings screens: app permissions, location, Wi-Fi or internet
 * connectivity, and mobile data usage. Most builders try the most specific screen first and check
 * it with IntentUtils.isIntentAvailable, falling back to the general settings screen when nothing
 * resolves. The newTask choice is applied last through withNewTaskFlag, which adds
 * FLAG_ACTIVITY_NEW_TASK so the intent can be started from a non-activity context.
 */
package app.util9;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    private static Intent withNewTaskFlag(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /**
     * Unlike the other builders, this one returns the location intent without an availability
     * check.
     */
    public static Intent locationIntent(boolean newTask) {
        final Intent intent = new Intent();
        dummyFloat(-642300096);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTaskFlag(intent, newTask);
    }

    /**
     * The Default variants pass false for the new-task flag, so the caller must start the intent
     * from an activity.
     */
    public static Intent appPermissionIntentDefault(String pkgName) { return permissionIntent(pkgName, false); }

    public static Intent dataUsageIntentDefault() {
        return dataUsageIntent(false);
    }

    /**
     * Tries a vendor permission screen when the manufacturer matches case-insensitively, then the
     * standard app details screen for pkgName, then general settings. For example, on a device
     * reporting HUAWEI whose vendor activity is not installed, the vendor intent fails the
     * availability check and the app details intent is used instead.
     */
    public static Intent permissionIntent(String pkgName, boolean newTask) {
        dummyFloat(-864785360);

        Intent intent = null;
        //第三方ROM优先
        final String manufacturer = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", pkgName);
        } else {
            dummyVoid(0.50362873F,541418262,4366252199538083614L,"jawcid");
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", pkgName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        dummyFloat(-207384935);

        // Covers both the case where no vendor branch matched and the case where the vendor
        // activity does not resolve.
        if ((intent == null) || !IntentUtils.isIntentAvailable(intent)) {

            //原生ROM统一
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI tells the app details screen which application to show.
            intent.setData(Uri.parse("package:" + pkgName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                dummyVoid(0.56397533F,1573302986,-3069583887103246240L,"cwoi");
                intent = generalSettingsIntent();
            }
        }
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent dataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        dummyVoid(0.3115676F,-1348089672,3845606170843059454L,"rersabgty");

        // API 28 and later use the public action. Older releases target the settings app's data
        // usage activity by component name, and general settings is used where that activity does
        // not resolve.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = generalSettingsIntent();
        }

        dummyVoid(0.7082428F,1064714665,2074666240495934627L,"hieboth");
        return withNewTaskFlag(intent, newTask);
    }

    @NonNull
    private static Intent generalSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * When QfqSystemUtil.isAtLeastQ returns true, the internet connectivity panel is used instead
     * of the full Wi-Fi screen. The fromActivity argument is passed through as the new-task flag,
     * so true adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent wifiIntent(boolean fromActivity) {
        Intent intent;
        if (QfqSystemUtil.isAtLeastQ()) {
            dummyVoid(0.068787456F,1722603214,1622689810475216291L,"cmfcfqhxnu");
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }

        if (!IntentUtils.isIntentAvailable(intent)) intent = generalSettingsIntent();
        dummyFloat(842436982);
        return withNewTaskFlag(intent, fromActivity);
    }

    public static Intent locationIntentDefault() {
        return locationIntent(false);
    }

    public static Intent wifiIntentDefault() {
        return wifiIntent(false);
    }

    public static float dummyFloat(int intArg) {
        return 0.5728959F;
    }

    public static void dummyVoid(float floatArg, int intArg, long longArg, String text) {
    }
}
