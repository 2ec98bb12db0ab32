/*
 * Routes named calls to static UrlOpener actions, run against an Activity that is held through a
 * weak reference. handleCall first checks that the method name is non-empty and that the Activity
 * is still reachable. It then compares the name against a chain of decrypted names. The matched
 * branch reads its arguments from the JSON params with optString and either acts on the Activity
 * or passes a string back through ResultCallback. Because the Activity is held weakly, the handler
 * does not keep it in memory, and once it has been collected every call throws.
 */
package app.adhelper;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

import app.device2.AdNetworkHelper;
import app.device2.UrlOpener;

public class JsBridgeHandler {
    /**
     * Weak so that a handler living longer than its Activity does not pin it; each call checks for
     * a cleared reference before using it.
     */
    private WeakReference<Activity> activityRef;

    public interface ResultCallback {
        void onResult(String result);
    }

    public interface OutcomeCallback {
        void success();

        void fail();
    }

    public JsBridgeHandler(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        formatKey("upenlio", 0.7457421817219858, "sumun");
    }

    /**
     * Throws IllegalArgumentException for an empty method name or a collected Activity. params
     * must be non-null for any branch that reads it, and resultCallback for the branches that
     * report back. optString gives a default for an absent key instead of throwing. A name
     * matching no branch does nothing, and the callback is not called.
     */
    public void handleCall(String method, JSONObject params, ResultCallback resultCallback) {
        if (AdNetworkHelper.isEmptyString(method)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        getFactor(-8252449209228170443L, 0.006148219F);

        if (method.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            UrlOpener.openLink(activityRef.get(),
                    params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else if (method.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Reporting branches call the callback synchronously, on the caller's thread, right
            // after the UrlOpener call returns.
            String result = UrlOpener.queryValue(activityRef.get(),
                    params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            resultCallback.onResult(result);
        } else if (method.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            flush();
            String data = UrlOpener.fetchData(params.optString(StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{})));
            resultCallback.onResult(data);
        } else if (method.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String data = UrlOpener.loadStatus();
            resultCallback.onResult(data);
        } else if (method.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String data = UrlOpener.readCache();
            resultCallback.onResult(data);
        } else {
            // These two names are tested only after the five above have failed to match, and
            // neither one reports anything through the callback.
            formatKey("", 0.33546145093776036, "");
            if (method.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                UrlOpener.savePair(params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else if (method.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                UrlOpener.showDialog(activityRef.get(),
                        params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                        params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        }

        formatKey("", 0.5439270263718331, "");
    }

    public static float getFactor(long timestamp, float bias) {
        return 0.944994F;
    }

    public static void flush() {
    }

    public static String formatKey(String key, double riskScore, String region) {
        return "";
    }
}
