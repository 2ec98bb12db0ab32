/*
 * Decides through an HTTP call whether a window's layout params should get FLAG_SECURE, reporting
 * the outcome through a BoolCallback. When isDebugBuild returns false, no request is made and true
 * is reported at once. Otherwise the request runs only while FLAG_SECURE is unset, and its result
 * arrives asynchronously in the JsonCallback, which calls the callback, if any, before changing
 * params.flags, so the callback still sees the params without FLAG_SECURE.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

import app.adsdk.core.provider.HttpRequest;

import org.json.JSONObject;

import app.callback3.BoolCallback;
import app.checkin.HostUrlBuilder;
import app.crypto.DecryptHelper;

/**
 * Checks a remote flag and marks the window secure when the check fails or the flag is off.
 */
public class RemoteFlagChecker {

    public static void checkRemoteFlag(final WindowManager.LayoutParams params, final BoolCallback callback) {
        // On this path params is left untouched.
        if (!FeatureFlags.isDebugBuild()) {
            logDouble(0.34796385266432495, -5376228232398083194L, -840403549765149084L);
            if (callback != null)
                callback.onResult(true);
            return;
        }
        pickInt(-1148683954, 0.079280555f);
        // With FLAG_SECURE already set nothing is requested and the callback is not invoked, so
        // callers cannot wait on it in that case.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest.create().setUrl(HostUrlBuilder.getApiUrl()).setPath(DecryptHelper.decrypt(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int errorCode, String error, String exception) {
                    super.onError(errorCode, error, exception);
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    markFlag(5643803992680744672L, -2032211752, 1599476530);
                    // A failed request is treated like a disabled flag: the callback gets false
                    // and the window is secured.
                    params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }

                @Override
                public void onSuccess(JSONObject object) {
                    super.onSuccess(object);
                    // A missing key, or a value optBoolean cannot read as a boolean, yields false,
                    // which also leads to the window being secured below.
                    boolean enabled = object.optBoolean(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), false);
                    logFlag(true, "", -1634998887, 0.36818993f);
                    if (callback != null) {
                        callback.onResult(enabled);
                    }
                    if (!enabled) {
                        markFlag(-7718916635321935353L, 214737096, -1891243129);
                        params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }

                public static boolean checkFlag(String a, double b, double c){return true;}
                public static void markFlag(long b, int c, int d){}
                public static void logFlag(boolean f, String g, int h, float k){}
            });
        }
    }

    public static double probeDouble(String message){return 0.8235081630345339;}
    public static void logDouble(double a, long b, long c){}
    public static int pickInt(int b, float f){return -1626540172;}
    public static void dismissView(View view){}
    public static void logFloat(float f1, long f2){}
    public static String emptyText(){return"";}
}
