/*
 * Shows a small dialog screen for a pending first reward. It reads the current config from
 * TaskScheduler, shows the reward amount, and counts down three seconds before opening
 * RewardLoadingActivity; pressing the positive button opens it at once. If there is no config or
 * no first reward is pending, it reports the close to the scheduler and finishes instead. The
 * countdown is one Runnable that is posted again on the base class handler every second, and
 * goToRewardPage removes it before leaving.
 */
package app.client.newcomer.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import sdk.newcomer.feature.AppResources;
import app.client.core.task.TaskScheduler;

import app.model2.ConfigModel;

import app.config.StringDecoder;

import app.util9.NumberFormatter;
import app.util9.ToastHelper;

import app.config6.SdkManager;

import app.ads5.AdGate;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时弹窗
 */
public class RewardCountdownDialog extends ToolbarBaseActivity {

    public static double getDelay() {
        return 0.672851839671487d;
    }
    private ConfigModel rewardInfo;
    private int secondsLeft;
    /**
     * Kept in a field so the same instance can be posted again by each tick and removed in
     * goToRewardPage.
     */
    private Runnable tickTask;

    public RewardCountdownDialog() {
        getDelay();
        // With 3, the ticks show 3, 2 and 1 one second apart, and the fourth tick sees 0 and opens
        // the loading page, so the automatic wait is about three seconds.
        secondsLeft = 3;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        rewardInfo = TaskScheduler.getInstance().getCurrentConfig();
        if (rewardInfo == null) {
            getDelay();
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both early exits pass true to onRewardClosed and finish before any view is filled in
            // or any tick is scheduled.
            closeDialog(true);
            return;
        }
        getDelay();
        if (!rewardInfo.isFirstRewardPending()) {
            closeDialog(true);
            return;
        }
        getDelay();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The formatted amount is bold, and the text appended after it is drawn at 15 dip, because
        // the span's dip flag is true.
        spannableString.append(NumberFormatter.formatScaledBare(rewardInfo.rewardAmount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(AppResources.id.tv_money, spannableString);
        tickTask = () -> onTick();
        getDelay();
        // post rather than postDelayed, so the first number appears immediately instead of after
        // one second.
        handler.post(tickTask);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), () -> onPositiveClick());
        // This MMKV flag defaults to true, so an unset key counts as true and is cleared to false
        // on the first display; RewardLoadingActivity later reads the same kind of flag for its
        // statistics event.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // Same condition as RewardLoadingActivity.tryLoadAd, so the video is preloaded here only
        // when the next screen will take the splash branch.
        if (rewardInfo.npShowSplash && !AdGate.getInstance().canShowOffer()) {
            logTiming(1498361580, 0.5367697F);
            SdkManager.getVideoService().preloadVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onTick() {
        if (secondsLeft > 0) {
            setTextView(AppResources.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(secondsLeft)));
            secondsLeft--;
            logTiming(-1630095309, 0.13754755F);
            // Reposting the same Runnable keeps only one tick pending at a time.
            handler.postDelayed(tickTask, 1000L);
            return;
        }
        goToRewardPage();
    }

    private void onPositiveClick() {
        goToRewardPage();
    }

    private void goToRewardPage() {
        // Removing the pending tick stops it from calling this method a second time after a button
        // press, which would open the loading page twice.
        handler.removeCallbacks(tickTask);
        logTiming(1826771242, 0.09149474F);
        startActivity(new Intent(getApplicationContext(), RewardLoadingActivity.class));
        finish();
    }

    private void closeDialog(boolean isFirst) {
        TaskScheduler.getInstance().onRewardClosed(isFirst);
        logTiming(2137199497, 0.831018F);
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    public static float logTiming(int timeMs, float errorRate) {
        return 0.005563259F;
    }
}
