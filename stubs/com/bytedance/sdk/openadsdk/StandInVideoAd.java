// Stand-in for the Pangle ad SDK (a service not rebuilt): a loaded full-screen or reward video, played as the
// placeholder ad over the activity: shown, clicked, at the end complete (and the reward verified), then closed by
// its button; closed before the end it is skipped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstandin.StandInAd;

class StandInVideoAd implements TTFullScreenVideoAd, TTRewardVideoAd {
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener fullScreen;
    private RewardAdInteractionListener reward;

    StandInVideoAd(AdSlot slot) {
        this.slot = slot;
        manager = new MediationBaseManager(slot.getCodeId());
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return manager;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreen = listener;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        reward = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        play(activity);
    }

    private void play(Activity activity) {
        StandInAd.cover(activity, StandInAd.closable(activity, "Close", false, new StandInAd.Events() {
            @Override
            public void shown() {
                if (fullScreen != null) {
                    fullScreen.onAdShow();
                }
                if (reward != null) {
                    reward.onAdShow();
                }
            }

            @Override
            public void clicked() {
                if (fullScreen != null) {
                    fullScreen.onAdVideoBarClick();
                }
                if (reward != null) {
                    reward.onAdVideoBarClick();
                }
            }

            @Override
            public void ended() {
                if (fullScreen != null) {
                    fullScreen.onVideoComplete();
                }
                if (reward != null) {
                    reward.onVideoComplete();
                    // The reward is always reported as verified, with error code 0, whereas Pangle
                    // can report it unverified.
                    reward.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName(), 0, null);
                }
            }

            @Override
            public void closed(boolean early) {
                if (early) {
                    if (fullScreen != null) {
                        fullScreen.onSkippedVideo();
                    }
                    if (reward != null) {
                        reward.onSkippedVideo();
                    }
                }
                if (fullScreen != null) {
                    fullScreen.onAdClose();
                }
                if (reward != null) {
                    reward.onAdClose();
                }
            }
        }));
    }
}
