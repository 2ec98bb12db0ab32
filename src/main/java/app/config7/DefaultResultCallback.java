/*
 * A single shared ResultCallback that passes each success flag to AccountManager.updateLoginState.
 * It hands error messages to CallbackUtils.notifyError, whose shown body is empty.
 */
package app.config7;

import app.base.core.account.AccountManager;

public final class DefaultResultCallback implements ResultCallback {

    public static final DefaultResultCallback INSTANCE = new DefaultResultCallback();

    @Override
    public final void onResult(boolean success) {
        AccountManager.updateLoginState(success);
    }

    @Override
    public void onError(String message) {
        CallbackUtils.notifyError(this, message);
    }
}
