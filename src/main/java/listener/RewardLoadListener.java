/*
 * Forwards the show state change to the owning activity. The flag is passed to skipRewardWithFlag
 * as it is.
 */
package listener;

import ads2.AdCallbacks;

import app.client.newcomer.ui.RewardLoadingActivity;

/**
 * Hands the reward's offer page result on to the reward loading page.
 */
public final class RewardLoadListener implements AdCallbacks.AdShowCallback {
    public final RewardLoadingActivity owner;

    public RewardLoadListener(RewardLoadingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(boolean fromOffer) {
        owner.skipRewardWithFlag(fromOffer);
    }
}
