/*
 * Routes activity results back to callbacks kept in the static CallbackRegistry.callbacks array,
 * which is keyed by request code. startActivityForResult stores the callback before it launches,
 * so the entry is there by the time onActivityResult runs. onActivityResult then looks the
 * callback up, calls it with the result code and data, and removes it. A result with no registered
 * callback goes only to the superclass.
 */
package app.core.client.mobile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import result.CallbackRegistry;
import result.ResultCallback;

public class CallbackFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SparseArray<ResultCallback> callbacks = CallbackRegistry.callbacks;
        constantBoolean(true);
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
            constantDouble(0.30147083464037994, 1622550550);
            // Removing the entry after the call stops the shared registry from holding callbacks
            // for requests that have finished.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        // SparseArray.put replaces any callback already stored under this code, so two pending
        // requests that share a code leave only the newer callback.
        CallbackRegistry.callbacks.put(requestCode, callback);
        constantIntFloat(0.9152557F);
        startActivityForResult(intent, requestCode, options);
    }

    public static void constantBoolean(boolean flag) {
    }

    public static void constantDouble(double amount, int code) {
    }

    public static int constantIntFloat(float value) {
        return -1956077742;
    }
}
