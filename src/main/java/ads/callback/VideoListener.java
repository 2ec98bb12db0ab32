package ads.callback;

import zaltavo.raaqlmilfm2.feature.ui.dialog.VideoResultHandler;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

public final class VideoListener implements AdCallbacks.VideoAdCallback {
  public final VideoResultHandler handler;
  public final String slotId;

  public VideoListener(VideoResultHandler handler, String slotId) {
    this.handler = handler;
    this.slotId = slotId;
  }

  @Override
  public void onAdVideoBarClick() {
    RewardVideoHelper.handleBarClick(this);
  }

  @Override
  public final void onResponse(boolean isSuccess, String msg) {
    // Only this callback goes straight to the handler, tagged with slotId. The others go through
    // RewardVideoHelper.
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
