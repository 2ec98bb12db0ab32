/*
 * Connects video-ad callbacks to a MainBaseActivity. The final success flag and text go to the
 * activity's notifyEventChanged. Show, reward verification, skip and bar-click events each go to a
 * static RewardVideoHelper method, with this adapter as the first argument.
 */
package app.ads.listener2;

import home.client.common.ui.activity.MainBaseActivity;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

public final class VideoEventAdapter  implements AdCallbacks.VideoAdCallback {

    public final MainBaseActivity owner;

    public VideoEventAdapter(MainBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success, String arg2) {
        owner.notifyEventChanged(success, arg2);
    }

    @Override
    public void onVideoShow(String arg2) {
        RewardVideoHelper.handleVideoShow(this, arg2);
    }

    @Override
    public void onRewardVerify() {
        RewardVideoHelper.handleRewardVerify(this);
    }

    @Override
    public void onVideoSkip() {
        RewardVideoHelper.handleVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        RewardVideoHelper.handleBarClick(this);
    }
}
