// Stand-in for the Android_CN_OAID library (vendor advertising-id services): answers with the device id Settings reports (ANDROID_ID), or an error when there is none.
package oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class OaidHelper {

    public static boolean isSupported(Context context) {
        // Always true here; the library checks the device's vendor id service.
        return true;
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            callback.onOAIDGetError(new IllegalStateException("no device id"));
        } else {
            callback.onOAIDGetComplete(id);
        }
    }
}
