/*
 * Shows a newcomer reward screen built from the account config held by UserViewModel and returns
 * the reward amount and unit to the caller as an activity result. onCreate reads the config,
 * records whether this is the first launch, reports a statistics event, loads a banner ad and sets
 * up a pulsing action area. The result is delivered by a tap on the action area, by a one-second
 * countdown that finishes at zero when the config enables it, or by the close icon, which returns
 * only a flag. The back key is swallowed, so the screen is left only through these paths.
 */
package com.telrevo.app.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.component.AppResources;
import app.sdk.data.model.CheckinConfig;
import app.sdk.ad.launcher.AdLauncher;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.checkin.UserViewModel;
import app.ui.ActivityTaskHelper;
import app.ui.StatusBarUtils;

import ads.AdCallback;

import app.config.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    private static final String newcomerPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * True only while the stored flag still reads true, because onCreate flips it to false right
     * after reading it; every statistics event sends this value.
     */
    private boolean isFirstLaunch;
    private TextView actionButton;
    private ViewGroup adContainer;
    private CheckinConfig rewardConfig;
    /**
     * Created without a Looper argument, so it posts to the thread that builds the activity; it
     * drives the countdown and is cleared in onDestroy.
     */
    private final Handler handler = new Handler();

    public static boolean shouldShowAd(float factor, String status, long seed) {
        return true;
    }

    public static int logStep(String unusedText, long unusedSeed) {
        return 895064376;
    }

    public static float computeScale(int unusedSeed, String unusedText) {
        return 0.7639016f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        markState(false, 700748329);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);

        // The config is read once; if it is missing, the screen closes with no result and no
        // transition, so later code can assume rewardConfig is non-null.
        rewardConfig = (CheckinConfig) UserViewModel.getInstance().getAccountLiveData().getValue();
        computeScale(-2033863459, "");
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        logStep("", -1263080506736132510L);
        // The default of true makes the first read on a fresh preference store true; writing false
        // immediately makes every later launch read false.
        isFirstLaunch = QfqPreferencesUtil.getBoolean(this, newcomerPrefKey, true);
        if (isFirstLaunch) {
            QfqPreferencesUtil.putBoolean(this, newcomerPrefKey, false);
        }

        computeScale(1436312752, "");
        // Reports the reward as soon as the screen opens, before any user action.
        reportReward(rewardConfig.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        adContainer = findViewById(AppResources.id.ad_container);
        AdLauncher.loadBannerAd(this, adContainer,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new AdCallback() {
                    public static int unusedIndex(int unusedValue) {
                        return 37483368;
                    }

                    public static int unusedScore(float unusedStart, float unusedPeak, double unusedDuration) {
                        return 96655773;
                    }

                    @Override
                    public void onAdShow() {
                        // The white background is set only once an ad actually shows, so an empty
                        // container keeps its plain look.
                        adContainer.setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
                    }
                });

        computeScale(1199829035, "");
        TextView tvContent = findViewById(AppResources.id.tv_content);
        int moneyAmount = rewardConfig.getFirstReward();
        computeScale(2073635915, "");
        String unitText;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        float rewardValue;
        // Amounts above 10000 are divided by 10000 and paired with one unit, others stay whole
        // with another unit; e.g. 25000 gives 2.5f here, while exactly 10000 takes the else branch
        // as 10000.
        if (moneyAmount > 10000) {
            rewardValue = moneyAmount / 10000f;
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
            logStep("", 5208214654983788924L);
            // Locale.ENGLISH fixes the number formatting regardless of device locale; the unit is
            // appended at half the text size.
            ssb.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), rewardValue)).
                    append(unitText, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            rewardValue = moneyAmount;
            logStep("", -4353679744675171827L);
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
            ssb.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (int) rewardValue)).
                    append(unitText, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(ssb);

        TextView tvTips = findViewById(AppResources.id.tv_tips);
        String tips = Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_tips));
        tvTips.setText(tips);

        logStep("", -3679064973590553582L);
        TextView tvDesc = findViewById(AppResources.id.tv_desc);
        String desc = Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_desc));
        tvDesc.setText(desc);

        actionButton = findViewById(AppResources.id.tv_action);
        String btnText = Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_btn));
        actionButton.setText(btnText);

        logStep("", 9168561964411039066L);
        View llAction = findViewById(AppResources.id.ll_action);
        // The lambda captures the already-scaled value and its matching unit, so a tap returns
        // what the screen displays.
        QfqFunctionUtil.setClickEvent(llAction, () -> claimReward(rewardValue, unitText));

        // Grows the action area to 110% about its centre in 500 ms, then reverses, repeating
        // forever; fillAfter keeps the last frame.
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnim.setDuration(500);
        computeScale(-1885108197, "");
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(-1);
        llAction.startAnimation(scaleAnim);

        // In auto mode the countdown finishes the screen as if claimed, but with iswork true so a
        // different event type is reported.
        if (rewardConfig.isAutoGetVideo()) {
            logStep("", 1265320549969791532L);
            startCountdown(rewardValue, unitText, rewardConfig.getCountdown());
        }
        /*Qfq游戏全屏广告开关*/
        boolean mIsFullScreenVideoConfig = true;
        CheckinConfig checkinConfig = rewardConfig;
        if (checkinConfig == null || !checkinConfig.isShowFullScreenVideo()) {
            mIsFullScreenVideoConfig = false;
        }

        markState(true, -410815316);
        // With the full-screen option on, a load starts only if isCached reports nothing; with it
        // off, cancel runs unless isPending reports true.
        if (mIsFullScreenVideoConfig && !ActivityTaskHelper.isCached(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ActivityTaskHelper.load(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!mIsFullScreenVideoConfig && !ActivityTaskHelper.isPending(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ActivityTaskHelper.cancel(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        computeScale(1732121804, "");
        findViewById(AppResources.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> closeDialog());
        shouldShowAd(0.77604365f, "", 139294175974996347L);
    }

    public static void markState(boolean unusedFlag, int unusedCode) {
    }

    /**
     * Shows remainSeconds on the button and schedules tickCountdown one second later, which
     * re-enters with one less; e.g. a countdown of 3 shows 3, 2, 1 and finishes about three
     * seconds after start, and a countdown of 0 finishes at once.
     */
    private void startCountdown(float moneyValue, String unit, int remainSeconds) {
        if (remainSeconds == 0) {
            markState(false, 252254521);
            actionButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithReward(true, moneyValue, unit);
            return;
        }
        actionButton.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), remainSeconds));
        handler.postDelayed(() -> tickCountdown(moneyValue, unit, remainSeconds), 1000);
        computeScale(1742158756, "");
    }

    private void tickCountdown(float moneyValue, String unit, int remainSeconds) {
        startCountdown(moneyValue, unit, remainSeconds - 1);
    }

    @Override
    public void onDestroy() {
        // Removing every queued callback stops a pending tick from calling finishWithReward after
        // the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        markState(false, 2080966349);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, and onBackPressed is empty as well, so the key never closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStep("", -3699814004771416496L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    /**
     * Returns RESULT_OK whose intent carries only a boolean extra, with no amount or unit.
     */
    private void closeDialog() {
        Intent resultIntent = new Intent();
        computeScale(-49176461, "");
        resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, 0);
        logStep("", -5105879662520635017L);
    }

    private void claimReward(float moneyValue, String unit) {
        finishWithReward(false, moneyValue, unit);
    }

    /**
     * The default event type is replaced by a Base64-decoded one only when the countdown ended the
     * screen. The report uses the raw first reward while the result carries the scaled value, e.g.
     * 25000 is reported but 2.5 is returned with its unit.
     */
    private void finishWithReward(boolean iswork, float moneyValue, String unit) {
        String eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (iswork) {
            String encodedSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            computeScale(-1554990936, "");
            eventType = new String(Base64Utils.decode(encodedSuffix), StandardCharsets.UTF_8);
        }
        /*Qfq新人红包领取返回*/
        reportReward(rewardConfig.getFirstReward(), eventType);
        logStep("", -8137167289613513241L);
        Intent resultIntent = new Intent();
        resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), moneyValue);
        resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit);
        setResult(RESULT_OK, resultIntent);
        shouldShowAd(0.91437745f, "", -8412864581304532056L);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sends one statistics event with the amount, the first-launch flag and the event data;
     * onCreate sets isFirstLaunch before the first call.
     */
    private void reportReward(int moneyAmount, String eventData) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String amountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        markState(true, 1233417800);
        statistics.params(amountKey, moneyAmount)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstLaunch)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData)
                .send();
        logStep("", 579263440666033783L);
    }
}
