/*
 * Connects video-ad callbacks to an IdentifyTipActivity. The final result goes straight to the
 * activity's onResultCallback. Reward verification, show, bar-click and skip events go to static
 * RewardVideoHelper methods, each of which gets this adapter as its first argument.
 */
package app.ads.adapter2;

import main.feature.identify.ui.identify.dialog.IdentifyTipActivity;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

public final class VideoAdAdapter implements AdCallbacks.VideoAdCallback {

    public final IdentifyTipActivity target;

    public VideoAdAdapter(IdentifyTipActivity target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean closeByUser, String rewardName) {
        // The activity sees only this event, with the close flag and reward name unchanged.
        target.onResultCallback(closeByUser, rewardName);
    }

    @Override
    public void onRewardVerify() {
        RewardVideoHelper.handleRewardVerify(this);
    }

    @Override
    public void onVideoShow(String rewardName) {
        RewardVideoHelper.handleVideoShow(this, rewardName);
    }

    @Override
    public void onAdVideoBarClick() {
        RewardVideoHelper.handleBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        RewardVideoHelper.handleVideoSkip(this);
    }
}
