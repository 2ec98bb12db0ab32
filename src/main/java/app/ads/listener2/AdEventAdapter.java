/*
 * Routes ad-display callbacks for a MainBaseActivity. A visibility change calls the activity's
 * onRefresh with the same flag. Show start, response, skip, error (with its code and message) and
 * click each go to a static AdShowHelper method, with this adapter as the first argument.
 */
package app.ads.listener2;

import home.client.common.ui.activity.MainBaseActivity;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

public final class AdEventAdapter implements AdCallbacks.AdShowCallback {

    public final MainBaseActivity owner;

    public AdEventAdapter(MainBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean show) {
        // The show flag is passed on unchanged.
        owner.onRefresh(show);
    }

    @Override
    public void onAdShow() {
        AdShowHelper.onShowStart(this);
    }

    @Override
    public void onResponse(boolean hasError, String data) {
        AdShowHelper.handleShowResponse(this, hasError, data);
    }

    @Override
    public void onSkip() {
        AdShowHelper.handleShowSkip(this);
    }

    @Override
    public void onError(int arg1, String arg2) {
        AdShowHelper.onShowError(this, arg1, arg2);
    }

    @Override
    public void onAdClicked() {
        AdShowHelper.onShowClick(this);
    }
}
