/*
 * Passes the account manager's result straight to the application's restart hook, along with
 * whether the account changed; errors go to CallbackUtils with this listener as the source.
 */
package app.listener;

import app.config7.CallbackUtils;
import app.config7.ResultCallback;
import client.pub.main.application.ModuleApplication;

/**
 * Hears from the account manager when another account has logged in, and has the application
 * set itself up again for it.
 */
public final class AccountStateListener implements ResultCallback {
    public final ModuleApplication application;

    public AccountStateListener(ModuleApplication application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean changed) {
        application.onRestartRequested(changed);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.notifyError(this, error);
    }
}
