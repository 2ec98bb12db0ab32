/*
 * Carries a flag fixed at construction into a result callback. A result calls the owner's
 * initPages with that flag and the success value. An error is passed, together with this adapter,
 * to CallbackUtils.notifyError.
 */
package app.ads.listener2;

import home.client.common.ui.activity.MainBaseActivity;

import app.config7.CallbackUtils;
import app.config7.ResultCallback;

public final class ResultAdapter implements ResultCallback {

    public final MainBaseActivity owner;
    public final boolean flag;

    public ResultAdapter(MainBaseActivity owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void onResult(boolean success) {
        owner.initPages(flag, success);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.notifyError(this, error);
    }
}
