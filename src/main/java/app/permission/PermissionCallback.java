/*
 * Adapts a ResultCallback to the splash flow: each result is passed to
 * SplashManager.initSplashLifecycle along with the Application captured at construction, while
 * errors go to CallbackUtils.notifyError.
 */
package app.permission;

import android.app.Application;

import app.core.feature.launch.SplashManager;

import app.config7.CallbackUtils;
import app.config7.ResultCallback;

public final class PermissionCallback implements ResultCallback {
    public final SplashManager host;
    public final Application app;

    public PermissionCallback(SplashManager host, Application app) {
        this.host = host;
        this.app = app;
    }

    @Override
    public final void onResult(boolean success) {
        this.host.initSplashLifecycle(this.app, success);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.notifyError(this, error);
    }
}
