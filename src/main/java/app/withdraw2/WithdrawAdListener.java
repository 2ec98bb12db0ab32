/*
 * Adapts reward-video ad callbacks for a withdraw dialog: the response result goes to the dialog's
 * handleAdResponse, while show, bar-click, skip and reward-verify events are forwarded along with
 * this listener to static handlers in RewardVideoHelper.
 */
package app.withdraw2;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import ads2.RewardVideoHelper;
import ads2.AdCallbacks;

/**
 * @apiNote ad回调实现
 */
public final class WithdrawAdListener implements AdCallbacks.VideoAdCallback {
  /**
   * Fixed at construction; every ad response is routed to this one dialog.
   */
  public final DayWithdrawDialog dialog;

  public WithdrawAdListener(DayWithdrawDialog dayWithdrawDialog) {
    this.dialog = dayWithdrawDialog;
  }

  @Override
  public final void onResponse(boolean success, String str) {
    this.dialog.handleAdResponse(success, str);
  }

  @Override
  public void onVideoShow(String str) {
    RewardVideoHelper.handleVideoShow(this, str);
  }

  @Override
  public void onAdVideoBarClick() {
    RewardVideoHelper.handleBarClick(this);
  }

  @Override
  public void onVideoSkip() {
    RewardVideoHelper.handleVideoSkip(this);
  }

  @Override
  public void onRewardVerify() {
    RewardVideoHelper.handleRewardVerify(this);
  }
}
