/*
 * Adapts ResultCallback to the home screen: a result is forwarded as the owner's visibility flag,
 * and an error is passed with this listener to CallbackUtils.notifyError.
 */
package app.core;

import app.base.core.BasePagedActivity;

import app.config7.CallbackUtils;
import app.config7.ResultCallback;

/**
 * Hands the account result on to the paged home screen as its visibility.
 */
public final class AccountListener implements ResultCallback {
    public final BasePagedActivity owner;

    public AccountListener(BasePagedActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean success) {
        owner.onVisibilityChanged(success);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.notifyError(this, error);
    }
}
