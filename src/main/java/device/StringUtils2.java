/*
 * Static helpers that read build and device facts with no state of their own. isAllowed follows
 * isDebug alone, so traffic inspection is tied to the manifest's debuggable flag. getOaid reads a
 * value some other code has stored in the default MMKV store. fillDeviceInfo adds brand, model, OS
 * release and API level to a request body the caller owns.
 */
package device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.Utils;
import android.app.Application;

/**
 * Device facts for the ad SDK: API level, debug build, OAID, and whether this device may inspect
 * the SDK's traffic (a debug build may, through a proxy; a release build goes direct).
 */
public final class StringUtils2 {

    /**
     * Null, empty and whitespace-only text all count as blank, because the text is trimmed before
     * the check.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The device's API level. */
    public static int getAppId() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isDebug() {
        Application app = Utils.getApp();
        // Reads FLAG_DEBUGGABLE from the application info, and is false when Utils has no
        // application.
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The OAID saved when the device reported one, or null. */
    public static String getOaid(Context context) {
        // The context is not used. MMKV must already be initialized, and a missing "oaid" key
        // gives null.
        return MMKV.defaultMMKV().decodeString("oaid", null);
    }

    public static boolean isAllowed(Context context, String deviceId) {
        // Both arguments are ignored; the answer is the debug flag alone.
        return isDebug();
    }

    public static void fillDeviceInfo(Context context, JSONObject body) {
        try {
            body.put("brand", Build.BRAND);
            body.put("model", Build.MODEL);
            body.put("os", Build.VERSION.RELEASE);
            body.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            // A failing put is only logged, so the keys put before it stay in the body.
            e.printStackTrace();
        }
    }
}
