/*
 * Adapts the account result callback to FloatWindowManager: each result goes to manager.onResult
 * together with the DefaultCallback given at construction, and each error goes to
 * CallbackUtils.notifyError with this forwarder.
 */
package app.floating;

import app.config7.CallbackUtils;
import app.config7.ResultCallback;

public final class ResultForwarder implements ResultCallback {

    public final FloatWindowManager manager;

    public final DefaultCallback callback;

    public ResultForwarder(FloatWindowManager manager, DefaultCallback callback) {
        this.manager = manager;

        this.callback = callback;
    }

    @Override
    public final void onResult(boolean enabled) {
        manager.onResult(callback, enabled);
    }

    @Override
    public void onError(String res) {
        CallbackUtils.notifyError(this, res);
    }
}
