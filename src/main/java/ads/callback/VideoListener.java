/*
 * Receives reward-video callbacks for a check-in result activity. The response outcome and message
 * go directly to the activity's onResult along with the slot id stored at construction. Bar
 * clicks, video show, reward verification and skip are forwarded with this listener to static
 * RewardVideoHelper handlers.
 */
package ads.callback;

import app.newcomer.core.ui.checkin.CheckinResultActivity;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

public final class VideoListener implements AdCallbacks.VideoAdCallback {
  public final CheckinResultActivity handler;
  public final String slotId;

  public VideoListener(CheckinResultActivity handler, String slotId) {
    this.handler = handler;
    this.slotId = slotId;
  }

  @Override
  public void onAdVideoBarClick() {
    RewardVideoHelper.handleBarClick(this);
  }

  @Override
  public final void onResponse(boolean isSuccess, String msg) {
    handler.onResult(slotId, isSuccess, msg);
  }

  @Override
  public void onVideoShow(String adInfo) {
    RewardVideoHelper.handleVideoShow(this, adInfo);
  }

  @Override
  public void onRewardVerify() {
    RewardVideoHelper.handleRewardVerify(this);
  }

  @Override
  public void onVideoSkip() {
    RewardVideoHelper.handleVideoSkip(this);
  }
}
