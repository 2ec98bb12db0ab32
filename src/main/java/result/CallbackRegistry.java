/*
 * A static map from request codes to the callbacks waiting for their results.
 */
package result;

import android.util.SparseArray;

/** The callbacks waiting for activity results, by request code. */
public class CallbackRegistry {
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
