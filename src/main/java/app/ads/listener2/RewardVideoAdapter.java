/*
 * Connects video-ad callbacks to a MainBaseActivity.StateListener. The final success flag and
 * message go to the listener's onResultReceived. Show, reward verification, skip and bar-click
 * events are handed, along with this adapter, to static RewardVideoHelper methods.
 */
package app.ads.listener2;

import home.client.common.ui.activity.MainBaseActivity;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

public final class RewardVideoAdapter  implements AdCallbacks.VideoAdCallback {

    public final MainBaseActivity.StateListener owner;

    public RewardVideoAdapter(MainBaseActivity.StateListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // Both values are forwarded as received.
        owner.onResultReceived(success, msg);
    }

    @Override
    public void onVideoShow(String name) {
        RewardVideoHelper.handleVideoShow(this, name);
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
