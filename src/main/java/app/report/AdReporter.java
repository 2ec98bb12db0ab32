/*
 * Adapts a ResultCallback to the splash activity. onResult passes the flag to notifyPrivacyResult,
 * and onError hands this callback and the message to CallbackUtils.notifyError rather than to the
 * splash.
 */
package app.report;

import sdk.host.core.launch.splash.SplashActivity;

import app.config7.CallbackUtils;
import app.config7.ResultCallback;

/**
 * Hands the account result on to the splash screen as its privacy result.
 */
public final class AdReporter implements ResultCallback {
    public final SplashActivity owner;

    public AdReporter(SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean success) {
        owner.notifyPrivacyResult(success);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.notifyError(this, error);
    }
}
