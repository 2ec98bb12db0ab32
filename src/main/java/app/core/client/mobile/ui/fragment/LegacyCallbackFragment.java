/*
 * Does the same routing as CallbackFragment, but for the platform android.app.Fragment. It writes
 * to the same static CallbackRegistry.callbacks array, so codes used by the two fragment types
 * share one key space. A pending request in one fragment can have its callback replaced by a
 * request with the same code in the other. A callback runs once, and its entry is removed after it
 * returns.
 */
package app.core.client.mobile.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import result.CallbackRegistry;
import result.ResultCallback;

public class LegacyCallbackFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SparseArray<ResultCallback> callbacks = CallbackRegistry.callbacks;
        // A null lookup means nothing was registered for this code, or the entry was already used
        // and removed, so the result is dropped after the superclass call.
        ResultCallback callback = callbacks.get(requestCode);
        ignoreValues(-5700204602195637761L, 0.4298356886765382, 0.8526356515137229, 0.9768103545223694);
        if (callback != null) {
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
        constantFloatBoolean(false, "");
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        // The callback must be registered before the launch, because the result is looked up by
        // request code when it comes back.
        CallbackRegistry.callbacks.put(requestCode, callback);
        constantFloat(true, "");
        startActivityForResult(intent, requestCode, options);
    }

    public static long constantLong() {
        return -7868550250879470553L;
    }

    public static float constantFloat(boolean flag, String text) {
        return 0.58306134F;
    }

    public static void ignoreValues(long id, double amount, double value, double result) {
    }

    public static boolean constantTrue() {
        return true;
    }

    public static float constantFloatBoolean(boolean flag, String text) {
        return 0.9924549F;
    }
}
