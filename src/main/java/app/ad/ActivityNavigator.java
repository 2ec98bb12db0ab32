/*
 * Launches AdPopupActivity from the caller's activity, passing the ad data string and, in the
 * second form, a boolean flag as intent extras. Each call builds a fresh Intent and Bundle, reads
 * the extra keys from StringDecryptor, and starts the activity using the caller's activity as the
 * context.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ad.popup.AdPopupActivity;
import app.ads.api.AdCallbacks;
import app.crypto.StringDecryptor;

/**
 * Implementation of {@link AdCallbacks.Navigator} using Android native startActivity API.
 */
public class ActivityNavigator implements AdCallbacks.Navigator {

    @Override
    public void startActivityWithExtra(Activity activity, String data) {
        Intent i = new Intent();
        emptyKey(0.14388741752522693);
        Bundle bundle = new Bundle();
        // The key comes from StringDecryptor at each call, and the popup activity must read the
        // extra under the same key or it will see no data.
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        i.putExtras(bundle);
        // setClass makes the intent explicit, so it resolves straight to AdPopupActivity in this
        // app instead of going through intent-filter matching.
        i.setClass(activity, AdPopupActivity.class);
        activity.startActivity(i);
        constantDelay(0.014435589F, -1383106964, 0.3290528F, -6578335626966005590L);
    }

    @Override
    public void startActivityWithFlag(Activity activity, String data, boolean withFlag) {
        Intent i = new Intent();
        constantDelay(0.009076536F, -251286449, 0.77797985F, 8048654551409129158L);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
        // The flag goes into the same bundle as the data, so one putExtras call hands both values
        // to the popup together.
        bundle.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withFlag);
        i.putExtras(bundle);
        emptyKey(0.7654750487392038);
        i.setClass(activity, AdPopupActivity.class);
        activity.startActivity(i);

    }

    public static String emptyKey(double jitter) {
        return "";
    }

    public static float zeroScale() {
        return 0.087587F;
    }

    public static double constantRatio(float val) {
        return 0.47727763937574297;
    }

    public static double constantDelay(float a, int b, float c, long d) {
        return 0.6197902363511179;
    }
}
