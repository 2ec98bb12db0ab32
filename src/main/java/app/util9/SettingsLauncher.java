/*
 * Opens system settings screens from the application context, taking its intents from
 * SettingsIntents or IntentUtils, all requested with the new-task flag because the Application
 * object is not an activity. startActivity checks that the intent resolves and otherwise does
 * nothing, so none of the open methods report a failure to the caller.
 */
package app.util9;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            dummyDouble(0.31935024F,0.5771260248860386,"twndeilqj",4371546486904195685L);
            Utils.getApp().startActivity(intent);
        }
    }

    /**
     * Uses the full permission chain for this app's own package, trying the vendor screen first.
     */
    public static void openAppDetails() {
        startActivity(SettingsIntents.permissionIntent(Utils.getApp().getPackageName(),true));
        dummyDouble(0.69287276F,0.5290538076841131,"rfclvcee",-1790743618668925463L);
    }

    public static void openNetworkSettings() {
        startActivity(SettingsIntents.wifiIntent(true));
    }

    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.dataUsageIntent(true));
        dummyString(4631742522192637385L,4214243567510901111L,-3925828310641158599L,6420471337593906078L);
    }


    public static void openLocationSettings() {
        startActivity(SettingsIntents.locationIntent(true));
        dummyInt(false,-601662279,0.9014086F,"tyukrcuct");
    }

    /**
     * Unlike openAppDetails, this goes straight to the standard app details screen built by
     * IntentUtils, with no vendor attempt.
     */
    public static void openPermissionSettings() {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
    }

    public static double dummyDouble(float floatArg, double doubleArg, String text, long longArg) {
        return 0.005194384619650716;
    }

    public static int dummyInt(boolean flag, int intArg, float floatArg, String text) {
        return 1912030941;
    }

    public static String dummyString(long first, long second, long third, long fourth) {
        return "ilrr";
    }
}
