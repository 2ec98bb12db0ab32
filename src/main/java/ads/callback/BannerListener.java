/*
 * Adapts ad-show callbacks to a check-in dialog: a state change goes straight to the dialog's
 * onVideoFinished with the VIP flag, while response, show, click, skip and error events are
 * forwarded, together with this listener, to static AdShowHelper handlers.
 */
package ads.callback;

import app.newcomer.core.ui.checkin.CheckInDialog;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

public final class BannerListener implements AdCallbacks.AdShowCallback {
  public final CheckInDialog delegate;

  public BannerListener(CheckInDialog delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onResponse(boolean isSuccess, String msg) {
    AdShowHelper.handleShowResponse(this, isSuccess, msg);
  }

  @Override
  public final void onStateChanged(boolean isVip) {
    delegate.onVideoFinished(isVip);
  }

  @Override public void onAdShow() { AdShowHelper.onShowStart(this); }

  @Override public void onAdClicked() { AdShowHelper.onShowClick(this); }

  @Override public void onSkip() { AdShowHelper.handleShowSkip(this); }

  @Override public void onError(int code, String msg) { AdShowHelper.onShowError(this, code, msg); }
}
