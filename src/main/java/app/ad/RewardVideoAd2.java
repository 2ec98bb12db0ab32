/*
 * Loads and shows a rewarded video ad for the slot held in the inherited AdController state,
 * forwarding SDK events to a RewardListener. The flow starts in setListener. showAd builds request
 * parameters from the slot's ad id plus back-link info, creates the SDK ad with a listener, and
 * starts loading. When the SDK reports ready, show ends the inherited ad object and displays the
 * video. On an error, the inherited object is ended and the SDK's code and message are passed on.
 */
package app.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.data.model.AdRequestParams;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;

import app.ads.api.RewardAd;
import app.crypto.StringDecryptor;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;

public class RewardVideoAd2 extends AdController  implements RewardAd {


     private UnifiedVivoRewardVideoAd rewardAd;


    public RewardVideoAd2(AdRequestParams context, AdInfo adSlot, Activity activity) {
        super(context, adSlot, activity, true);
        report = AdEventBuilder.create(context, 4, getSlot());
    }

    public static UnifiedVivoRewardVideoAd getRewardAd(RewardVideoAd2 instance) {
        return instance.rewardAd;
    }

    /**
     * Empty; loading happens in showAd, which setListener calls.
     */
    @Override
    public void load(RewardListener listener) {

    }

    /**
     * Has no effect when the inherited ad object is null, so repeated calls do no harm.
     */
    private void releaseAd() {
        if (ad != null) {
            ignoreArgs(0.09123172095703258, 1659014721812526911L, 0.7737434F);
            ad.end();
        }
    }

    public static void release(RewardVideoAd2 instance) {
        instance.releaseAd();
    }

    @Override
    public void showAd(@NonNull RewardListener listener, boolean hideSkipButton) {

        scheduleShowTimeout();
        constantId();

        final String rewardAdId = getSlot().getAdId();
        AdParams.Builder builder = new AdParams.Builder(rewardAdId);
        String backUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String buttonText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        constantScale();
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, buttonText));
        AdParams params = builder.build();
        // The video is displayed as soon as onAdReady fires, through show, rather than by a
        // separate call from the caller.
        rewardAd = new UnifiedVivoRewardVideoAd(getActivity(), params, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                RewardVideoAd2.this.show();
                constantCode(0.9536859900423434);
            }

            @Override
            public void onAdShow() {
                // String concatenation turns the SDK price into text for the listener.
                listener.onAdShow("" + RewardVideoAd2.getRewardAd(RewardVideoAd2.this).getPrice());
                ignoreText(false, "gpor");
            }

            @Override
            public void onAdClose() {
                // The close event reports the slot's ad id.
                listener.onAdClose(RewardVideoAd2.this.getSlot().getAdId());
                constantCode(0.4285232249707953);
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                ignoreValue(false, 0.107935965F);
            }

            @Override
            public void onError(VivoAdError adError) {
                // The inherited ad object is ended before the error reaches the listener.
                RewardVideoAd2.release(RewardVideoAd2.this);
                ignoreValue(false, 0.79089123F);
                listener.onError(adError.getCode(), adError.getMessage());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            public static int constantCode(double value) {
                return -728322479;
            }

            public static void ignoreText(boolean flag, String text) {}

            public static void ignoreValue(boolean flag, float value) {}
        });
        constantWeight(true, 6077308107361852756L, 2814770652310895187L, 0.28062457F);
        // Loading starts only after the listener has been attached to the SDK object.
        rewardAd.start();
    }


    @Override
    public void setListener(@NonNull RewardListener listener) {
        // Setting a listener immediately builds, loads and shows a new ad, with hideSkipButton
        // passed as false. Each call creates a fresh SDK object.
        showAd(listener, false);
    }

    /**
     * Does nothing until showAd has created the SDK object. The inherited ad object is ended
     * before the video is shown.
     */
    public void show() {
        if (rewardAd != null) {
            constantWeight(true, -7353828228635353753L, -7270882954933481395L, 0.002054751F);

            releaseAd();
            rewardAd.show(getActivity());

        }
    }

    public static long constantId() {
        return -6997594200272122712L;
    }

    public static void ignoreArgs(double value, long number, float ratio) {}

    public static double constantWeight(boolean flag, long first, long second, float ratio) {
        return 0.09728712186757638;
    }

    public static float constantScale() {
        return 0.39696568F;
    }

    public static boolean alwaysTrue(long first, long second, boolean flag) {
        return true;
    }

}
