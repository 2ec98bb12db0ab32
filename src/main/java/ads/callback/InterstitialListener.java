/*
 * Adapts ad-show callbacks to a check-in dialog for one slot: a state change calls the dialog's
 * onVideoResult with the slot id given at construction and the VIP flag. Response, show, click,
 * skip and error events go, together with this listener, to static AdShowHelper handlers, which
 * can read the public delegate and slotId fields.
 */
package ads.callback;

import app.newcomer.core.ui.checkin.CheckInDialog;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

public final class InterstitialListener implements AdCallbacks.AdShowCallback {
  public final CheckInDialog delegate;
  public final String slotId;

  public InterstitialListener(CheckInDialog delegate, String slotId) {
    this.delegate = delegate;
    this.slotId = slotId;
  }

  @Override
  public void onResponse(boolean mIsInteraction, String tag) {
    AdShowHelper.handleShowResponse(this, mIsInteraction, tag);
  }

  @Override
  public final void onStateChanged(boolean isVip) {
    delegate.onVideoResult(slotId, isVip);
  }

  @Override public void onAdShow() { AdShowHelper.onShowStart(this); }

  @Override public void onAdClicked() { AdShowHelper.onShowClick(this); }

  @Override public void onSkip() { AdShowHelper.handleShowSkip(this); }

  @Override public void onError(int code, String msg) { AdShowHelper.onShowError(this, code, msg); }
}
