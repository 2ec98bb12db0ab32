/*
 * Adapts a RewardedVideoAd to the mediation reward-video loader. load builds a NoahHelper from the
 * slot and hands loadAd to NoahExecutorHelper.execute, which requests an ad by the network slot
 * id. Its listener stores the loaded ad and forwards SDK events to the matching mediation
 * callbacks. showAd, receiveBidResult and onDestroy are queued through
 * NoahExecutorHelper.postToMain and act on that stored ad, so show and destroy have no effect
 * until a load has succeeded.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import ads.noah.NoahExecutorHelper;
import ads.noah.NoahHelper;

/**
 * noahsdk 激励视频
 */
public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /**
     * Set only in onAdLoaded, so it stays null before a load finishes or after one fails; the show
     * and destroy paths check for that.
     */
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Replaced on every load call; the show and bid paths null-check it because they can run
     * before any load.
     */
    private NoahHelper adHelper;

    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        adHelper = new NoahHelper(adSlot);
        // adHelper is assigned before the task is handed off, so it is already set when loadAd
        // runs.
        NoahExecutorHelper.execute(() -> loadAd(serviceConfig,context,adSlot));
    }

    @Override
    public void receiveBidResult(final boolean win, final double winnerPrice, final int loseReason, Map<String, Object> extraOffers) {
        // The base class receives the bid outcome first; only the local handling is queued.
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffers);
        NoahExecutorHelper.postToMain(()-> handleBidResult(win));
    }

    @Override
    public void showAd(final Activity activity) {
        NoahExecutorHelper.postToMain(this::showRewardedAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NoahExecutorHelper.postToMain(()-> destroyAd());
    }

    private void loadAd(MediationCustomServiceConfig serviceConfig,Context context,AdSlot adSlot){
        final String adPlacementId = serviceConfig.getADNNetworkSlotId();
        // A null or empty slot id fails the load with code -1, and no SDK request is made.
        if(TextUtils.isEmpty(adPlacementId)){
            callLoadFail(-1,"\u7f3a\u5c11\u5e7f\u544aID");
            return;
        }
        RewardedVideoAd.getAd(context, adPlacementId, new RewardedVideoAd.AdListener() {

            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                rewardedVideoAd = ad;

                // A negative price is clamped before reporting, so -1 becomes 0 while 12.5 passes
                // through unchanged.
                double ecpm = rewardedVideoAd.getPrice();
                if(ecpm<0){
                    ecpm = 0;
                }
                callLoadSuccess(ecpm);
            }
            @Override
            public void onAdError(AdError adError) {
                // The SDK error code and message are forwarded unchanged.
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }
            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {
                //播放开始
            }
            // Reports playback completion only; the reward is reported separately in onRewarded.
            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                //视频播放完毕
                callRewardVideoComplete();
            }
            @Override
            public void onRewarded(RewardedVideoAd ad) {
                //视频播放完毕，达到奖励条件 回调
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    // The reward name and amount come from the AdSlot given to load, falling back
                    // to null and 0 when that slot is null.
                    @Override
                    public String getRewardName() {
                        if(null!=adSlot){
                            return adSlot.getRewardName();
                        }else{
                            return null;
                        }
                    }

                    @Override
                    public float getAmount() {
                        if(null!=adSlot){
                            return adSlot.getRewardAmount();
                        }else{
                            return 0;
                        }
                    }

                    @Override
                    public boolean rewardVerify() {
                        // Verification is reported as passed whenever onRewarded fires, with no
                        // check of its own.
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // A new empty map is returned on each call.
                        return new HashMap<>();
                    }
                });
            }
            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                //视频点击关闭按钮
                callRewardVideoAdClosed();
            }
            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
            }
        });
    }

    /**
     * Does nothing when no ad has loaded; otherwise the stored ad goes to adHelper.notifyWin
     * before show is called.
     */
    private void showRewardedAd(){
        if (rewardedVideoAd != null) {
            if (adHelper != null){
                adHelper.notifyWin(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    /**
     * On a lost bid, the stored ad goes to adHelper.saveAd, and it is null if no load succeeded; a
     * win needs nothing here because notifyWin is called at show time.
     */
    private void handleBidResult(boolean isWin){
        if(!isWin){
            if (adHelper != null){
                adHelper.saveAd(rewardedVideoAd);
            }
        }
    }
    /**
     * The field is not cleared after destroy.
     */
    private void destroyAd(){
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }
}
