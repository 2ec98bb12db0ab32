/*
 * An ad video callback that only overrides onResponse. It passes the success flag and the message
 * unchanged to the owning activity's onResult.
 */
package listener;

import ads2.AdCallbacks;

import app.client.newcomer.ui.RewardLoadingActivity;

/**
 * Hands the reward video's result on to the reward loading page.
 */
public final class RewardCloseListener implements AdCallbacks.VideoAdCallback {
    public final RewardLoadingActivity owner;

    public RewardCloseListener(RewardLoadingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        owner.onResult(success, msg);
    }
}
