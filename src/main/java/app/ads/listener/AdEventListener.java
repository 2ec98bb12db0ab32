/*
 * Stateless ad-show callback. Show, click, response, error and skip events each go to the matching
 * AdShowHelper method together with this listener, and state changes are passed to
 * IdentifyResultActivity2.setFlagNoop.
 */
package app.ads.listener;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.IdentifyResultActivity2;

public final class AdEventListener implements AdCallbacks.AdShowCallback {
    /**
     * The class has no fields, so this one shared object can serve every caller.
     */
    public static final AdEventListener INSTANCE = new AdEventListener();

    @Override
    public void onAdShow() {
        AdShowHelper.onShowStart(this);
    }

    @Override
    public void onAdClicked() {
        AdShowHelper.onShowClick(this);
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdShowHelper.handleShowResponse(this, success, message);
    }

    @Override
    public void onError(int code, String message) {
        AdShowHelper.onShowError(this, code, message);
    }

    @Override
    public final void onStateChanged(boolean ready) {
        IdentifyResultActivity2.setFlagNoop(ready);
    }

    @Override
    public void onSkip() {
        AdShowHelper.handleShowSkip(this);
    }
}
