/*
 * Routes ad-display callbacks to a MainBaseActivity.StateListener. A visibility change calls the
 * listener's onVisibilityChanged with the same flag. Show start, response, skip, error and click
 * each go to a static AdShowHelper method that receives this adapter first, the same way
 * AdEventAdapter handles them.
 */
package app.ads.listener2;

import home.client.common.ui.activity.MainBaseActivity;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

public final class RewardAdEventAdapter implements AdCallbacks.AdShowCallback {

    public final MainBaseActivity.StateListener owner;

    public RewardAdEventAdapter(MainBaseActivity.StateListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean show) {
        // This is the only event that reaches the listener directly.
        owner.onVisibilityChanged(show);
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
