/*
 * Shows the check-in dialog: a seven-day calendar, a banner line that regenerates itself at random
 * intervals, and up to two buttons styled from config. Taps, or an automatic five-second
 * countdown, enter attemptCheckin (red-packet path) or startVideoFlow (normal path). While the
 * page is paused, countdown-triggered calls are recorded as pending and onResume replays them. The
 * red-packet path claims, throttles, shows an ad and opens CheckinResultActivity, then loads a
 * video two seconds later whose outcome reaches handleResult. Server responses arrive in
 * onCheckinResponse, which opens reward dialogs, loads a reward video and submits the task id over
 * HTTP before showing the final amount; failure branches end in onFlowFailed.
 */
package app.newcomer.core.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.newcomer.core.AppResources;
import app.newcomer.core.ui.checkin.CheckinResultActivity;
import app.client.core.dialog.ad.AdSwitch;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.ads5.AdGate;

import ads2.AdCallbacks;

import app.model2.ConfigModel;

import app.config6.NetworkService;
import app.config6.SdkManager;

import app.banner.RewardDialog;

import app.config.StringDecoder;

import app.util9.HttpRequestBuilder;
import app.util9.ScreenUtils2;
import app.util9.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 * 包含签到日历、随机提示、首页/普通样式按钮。
 */
public class CheckInDialog extends AdSwitch {

    /**
     * Secondary button. When the red-packet button is shown, this one is plain text under it;
     * otherwise it is the main image button.
     */
    private Button normalButton;
    /**
     * Main button, used only when config.displayRpButton is set and hidden otherwise.
     */
    private ImageButton redPacketButton;
    /**
     * Delay in seconds, 2 to 5, before the banner line is regenerated; it is rerolled on each
     * refresh.
     */
    private int refreshDelaySeconds;
    /**
     * The pending banner refresh, kept so that a new one replaces it instead of stacking with it.
     */
    private Runnable refreshRunnable;

    /**
     * 设置对话框内容布局。
     */
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * 绑定视图。
     */
    @Override
    public void initViews() {
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        // Starts the banner loop, which reschedules itself every 2 to 5 seconds, then styles both
        // buttons and starts any auto countdown.
        refreshBroastText();
        refreshViews();
    }

    /**
     * 页面准备完成后的补充初始化。
     */
    @Override
    public void onReady() {
    }

    /**
     * 页面恢复时继续执行待处理的签到流程。
     */
    @Override
    public void onResume() {
        super.onResume();
        // Replays a check-in that a countdown asked for while the page was paused; if the page is
        // still paused or nothing is pending, nothing happens.
        if (paused || !pendingCheckin) {
            return;
        }
        // Replays along the same path the countdown would have used: the red-packet flow when that
        // button is shown, otherwise the normal video flow. Passing true lets the call record a
        // pending check-in again if needed.
        if (config.displayRpButton) {
            attemptCheckin(true);
        } else {
            startVideoFlow(true);
        }
    }

    /**
     * 刷新信息展示。
     */
    @Override
    public void refreshInfo() {
        super.refreshInfo();
        // Declared final because the countdown timer below captures it.
        final TextView tvCheckInInfo = findViewById(AppResources.id.tv_check_in_info);
        long countdown = config.getRemainingCountdown();
        // The info line shows a no-check-ins-left message when checkinRemain is zero or less, even
        // if a countdown is running; otherwise a live countdown. With no countdown and check-ins
        // left, the line is hidden.
        if (countdown > 0 || config.checkinRemain <= 0) {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (config.checkinRemain <= 0) {
                tvCheckInInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Converts seconds to milliseconds plus 300 ms so that the first tick still shows
                // the full count. For example, 5 seconds gives 5300 ms, whose first tick prints 5
                // rather than 4.
                countdown = countdown * 1_000 + 300;
                // Cancels any earlier timer so repeated refreshes don't leave two timers writing
                // to the same view.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                countdownTimer = new CountDownTimer(countdown, 1_000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so the count is in whole seconds:
                        // 4300 ms shows as 4.
                        tvCheckInInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + CheckInDialog.this.formatSeconds((int) millisUntilFinished / 1_000));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the config's countdown is cleared and both
                        // buttons are restyled against the new state.
                        getConfigModel(CheckInDialog.this).checkinCountdown = 0;
                        refreshViewsStatic(CheckInDialog.this);
                    }
                }.start();
            }
        } else {
            tvCheckInInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定签到日历中某一天的视图。
     */
    @Override
    public void bindDayView(int day, int coin) {
        // day is 1-based (1 to 7) because it indexes dayViews at day - 1; day 7 uses the large
        // artwork.
        View view = dayViews[day - 1];
        TextView tvTitle = view.findViewById(AppResources.id.tv_day_title);
        ImageView ivBg = view.findViewById(AppResources.id.iv_day_bg);
        boolean bigDay = day == 7;
        // Days 3 and 7 leave their coin text untouched and use their own background images
        // instead.
        if (day != 3 && day != 7) {
            ((TextView) view.findViewById(AppResources.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        ConfigModel model = config;
        int keepDays = model.checkinKeepDays;
        // There are three states. The current streak day with check-ins left is green and
        // animated. Later days are orange with a formatted day-number title. Earlier days, and the
        // current day once none are left, are gray.
        if (day == keepDays && model.checkinRemain > 0) {
            tvTitle.setBackgroundResource(bigDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.checkinRemain
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView lottieView = view.findViewById(AppResources.id.lv_day);
            // Starts the Lottie animation only if it is not already running, so rebinding doesn't
            // restart it; a repeat count of -1 makes it loop indefinitely.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(-1);
            }
            ivBg.setImageResource(bigDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > keepDays) {
            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(day)));
            tvTitle.setBackgroundResource(bigDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivBg.setImageResource(day == 7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(bigDay ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivBg.setImageResource(day == 7 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    private void onCheckinClick() {
        // With no video type configured, the splash is shown and the result appears at once,
        // skipping the ad and the result activity.
        if (config.isVideoTypeUnset()) {
            AdGate.getInstance().showSplash(activityRef.get());
            showResult(false, false, null);
        } else {
            // Shows an ad of the current type and schedules the video request two seconds later.
            // The result activity opens immediately, titled from the streak day.
            AdGate.getInstance().showByType(activityRef.get(), getCheckVideoType(), getSlotId(), getAdSlotTag(), getPlacementTag());
            handler.postDelayed(this::requestVideoAd, 2_000);
            String finishTitle;
            // Days 4 and 7 have fixed titles. Other days format that day's coin amount from
            // checkinCoinList at index keepDays - 1 (so day 2 reads element 1), or use a separate
            // text when the amount is zero or less. This means keepDays must be at least 1 here.
            switch (config.checkinKeepDays) {
                case 4:
                    finishTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    finishTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    int coin = config.checkinCoinList.get(config.checkinKeepDays - 1);
                    finishTitle = (coin > 0)
                            ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coin)
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            Intent intent = new Intent(activityRef.get(), CheckinResultActivity.class);
            // Opens the result screen without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), finishTitle);
            startActivity(intent);
        }
    }

    private void requestVideoAd() {
        // Both onResponse and the final success lambda lead to handleResult. That method shows the
        // result on success and ends the flow on failure; the lambda route passes no message.
        AdGate.getInstance().loadAdInternal(activityRef.get(), getCheckVideoType(), getSlotId(), getAdSlotTag(),
                getPlacementTag(), false, null, new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        forwardResult(CheckInDialog.this, success, msg);
                    }

                    @Override
                    public void onVideoShow(String slotId) {
                        // Shows the splash over the activity held in activityRef at the moment the
                        // video appears.
                        AdGate.getInstance().showSplash((Activity) getActivityRef(CheckInDialog.this).get());
                    }
                }, success -> onVideoFinished(success));
    }

    private void updateRedPacketButton() {
        // The red-packet button exists only when displayRpButton is set.
        if (!config.displayRpButton) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        // When check-in is available, the button is red, pulses, and may start an auto countdown.
        // Otherwise it uses a different image but stays clickable, and attemptCheckin handles the
        // unavailable case.
        if (config.isCheckinAvailable()) {
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (config.autoCheckin) {
                // Posts the first tick at once. Ticks count 5 down to 0 one second apart, and the
                // tick that finds 0, about five seconds in, calls attemptCheckin(true).
                // countdownRunnable is stored so that later flows can remove it.
                countdownSeconds = 5;
                handler.post(countdownRunnable = CheckInDialog.this::tickCountdown);
            }
        } else {
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The listener is set in both states; attemptCheckin decides what a tap does.
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void tickCountdown() {
        // skipCountdown cuts the wait short and checks in on the next tick. Passing true means a
        // tick that arrives while paused is saved as pending for onResume.
        if (countdownSeconds > 0 && !skipCountdown) {
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1_000);
        } else {
            attemptCheckin(true);
        }
    }

    private void onRedPacketClick() {
        // A tap passes false, so a tap while paused is dropped rather than queued.
        attemptCheckin(false);
    }

    private void animScaleIn(View view) {
        // A null view is ignored, so callers need no check.
        if (view == null) {
            return;
        }
        // 创建放大动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, 1.0f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画持续时间
        scaleAnimation.setDuration(500);
        // 设置动画结束后保持最终状态
        scaleAnimation.setFillAfter(true);
        // Reverse mode with infinite repeat makes the grow and shrink alternate forever, every 500
        // ms each way, scaled around the view's centre.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        //alpha 透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);              //动画的重复次数
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);  //无限循环
        alphaAnimation.setFillAfter(true);  //动画执行完后保持最终状态

        AnimationSet animation = new AnimationSet(true);// true 表示共用同一个插值器
        animation.addAnimation(scaleAnimation);
        animation.addAnimation(alphaAnimation);
        // Clears any running animation so repeated refreshViews calls replace the pulse rather
        // than restart it on top.
        view.clearAnimation();
        view.startAnimation(animation);
    }

    private void updateNormalButton() {
        // The button shows only when check-in is enabled and either there is no red-packet button
        // or check-in is available. Next to the red-packet button, it hides once check-in becomes
        // unavailable.
        if (config.checkinEnabled && (!config.displayRpButton || config.isCheckinAvailable())) {
            // Under a red-packet button it becomes text-only, showing a formatted amount when
            // checkinFromGeneral is positive.
            if (config.displayRpButton) {
                normalButton.setBackground(null);
                if (config.checkinFromGeneral > 0) {
                    normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            config.checkinFromGeneral));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                if (config.isCheckinAvailable()) {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // This auto countdown starts only when displayRpButton is false, and
                    // updateRedPacketButton's only when it is true. So at most one countdown owns
                    // countdownRunnable.
                    if (config.autoCheckin) {
                        countdownSeconds = 5;
                        handler.post(countdownRunnable = CheckInDialog.this::tickSecondCountdown);
                    }
                } else {
                    normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                }
                normalButton.setText(null);
            }
            ViewGroup.LayoutParams layoutParams = normalButton.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).topMargin = ScreenUtils2.dp2px(this, (config.displayRpButton ? 2.0F : 18.0F));
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalButtonClick);
        } else {
            normalButton.setVisibility(View.GONE);
        }
    }

    private void tickSecondCountdown() {
        // Same five-second countdown as tickCountdown, but it ends in the normal video flow
        // instead of the red-packet flow.
        if (countdownSeconds > 0 && !skipCountdown) {
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1_000);
        } else {
            startVideoFlow(true);
        }
    }

    private void onNormalButtonClick() {
        // A tap passes false, so it is not queued while paused.
        startVideoFlow(false);
    }

    private void startVideoFlow(boolean fromResume) {
        // While paused, only countdown-driven calls (true) are kept as pending; taps are dropped.
        if (paused) {
            if (fromResume) {
                pendingCheckin = true;
            }
            return;
        }
        pendingCheckin = false;
        // Stops any auto countdown so it can't start the flow a second time.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (!config.isCheckinAvailable()) {
            onFlowFailed();
            return;
        }
        AdGate.getInstance().showBanner(activityRef.get());
        // Claims with amount zero and a code chosen by whether a countdown or a tap triggered the
        // call, then finishes the check-in right away.
        claimWithCode(0, fromResume ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishCheckin();
    }

    private void refreshViews() {
        updateRedPacketButton();
        updateNormalButton();
    }

    private void refreshBroastText() {
        Random random = new Random();

        // Builds six random lowercase letters. Math.random() * 26 lies between 0 and just under
        // 26; adding 'a' and casting truncates to a letter.
        String invitationCode = "";
        for (int i = 0; i < 6; i++) {
            invitationCode += (char) (Math.random() * 26 + 'a');
        }
        // num ranges from 100 to 998, since nextInt(899) yields 0 to 898.
        int num = random.nextInt(899) + 100;
        // pos is an integer from 0 to 99, so the fractional bounds act as whole ones: 0-15 (16
        // values), 16-23 (8), 24-32 (9), 33-41 (9), 42-61 (20), 62-70 (9), 71-80 (10) and 81-99
        // (19). Each text's chance is that many percent.
        int pos = random.nextInt(100);
        String text;
        if (pos <= 15) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pos <= 23.75) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pos <= 32.5) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pos <= 41.25) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pos <= 61.25) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pos <= 70) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pos <= 80) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String orgStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + invitationCode + num
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + text
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder builder = new SpannableStringBuilder(orgStr);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The span starts at fixed index 14 and covers text.length() characters. It lines up with
        // the picked text only when everything before that text is exactly 14 characters long.
        builder.setSpan(redSpan, 14, 14 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(AppResources.id.broastTv, builder);

        // Regenerates after 2 to 5 seconds. Removing the old runnable first keeps only one refresh
        // pending.
        refreshDelaySeconds = random.nextInt(4) + 2;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        handler.postDelayed(refreshRunnable = () -> refreshBroastText(), refreshDelaySeconds * 1000);
    }

    /**
     * 签到回调
     */
    @Override
    public void onCheckinResponse(boolean checkinResult, JSONObject data) {
        // Hides the dialog's content while the reward dialogs are shown over it.
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);
        // optInt yields 0 when the field is missing.
        int amount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (checkinResult) {
            // The task id and multiplier come from an optional nested object; when it is absent
            // they fall back to an empty string and 0.
            JSONObject overwriteInfo = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String taskId = overwriteInfo != null
                    ? overwriteInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            int multiple = overwriteInfo != null
                    ? overwriteInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            RewardDialog overwriteDialog = new RewardDialog().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))//设置大标题
                    .setRewardCount(amount)//设置奖励金币数量
                    .setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTopButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setCloseTime(1)
                    .setMultipleCount(multiple)
                    .setTopButtonData(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTopClose(true).setNoCache(true);
            // The dialog's result goes to onCheckDialogResult, which starts the reward video only
            // for one specific result value.
            SdkManager.getAdService().openAd(activityRef.get(), getClassName2(), overwriteDialog, (res) -> onCheckDialogResult(taskId, amount, res));
        } else {
            // On a failed check-in, a plain reward dialog is shown, and any result from it ends
            // the flow.
            SdkManager.getAdService().openAd(activityRef.get(), getClassName2(), new RewardDialog()
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setRewardCount(amount)
                    .setAdCode(getButtonLabel())
                    .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setCloseTime(1)
                    .setNoCache(true), (res) -> onFallbackCallback(res));
        }
    }

    private void onCheckDialogResult(String taskId, int amount, String result) {
        // Only the decoded result token starts the reward video and claims the amount. Anything
        // else, including null, ends the flow.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
            // Starts loading the reward video, then claims the amount. The submit happens later
            // from the ad callbacks.
            loadRewardAd(taskId);
            claimWithCode(amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            onFlowFailed();
        }
    }

    private void loadRewardAd(final String taskId) {
        // Three routes reach submitCheckin with the same task id: the load callback (after a
        // splash), onResponse success, and the final success lambda via handleVideoResult. The
        // failure routes show a toast and end the flow.
        AdGate.getInstance().loadAd(activityRef.get(), getCheckVideoType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), getPlacementTag(),
                () -> submitAfterAd(taskId), new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onVideoShow(String slotId) {
                        AdGate.getInstance().showSplash((Activity) getActivityRefForVideo(CheckInDialog.this).get());
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (success) {
                            forwardSubmit(CheckInDialog.this, taskId);
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            failFromAdGate(CheckInDialog.this);
                        }
                    }
                }, success -> onVideoResult(taskId, success)
        );
    }

    private void submitAfterAd(String taskId) {
        AdGate.getInstance().showSplash(activityRef.get());
        submitCheckin(taskId);
    }

    private void handleVideoResult(final String taskId, boolean success) {
        if (success) {
            submitCheckin(taskId);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFlowFailed();
        }
    }

    /**
     * 广告成功，上报，
     * 只有当接口请求成功并返回了 amount 后，才会展示弹窗。
     */
    private void submitCheckin(String taskId) {
        // Sends a GET to the share service's base URL with the task id as a parameter. The
        // response's amount drives the final reward dialog.
        HttpRequestBuilder.getWithUrl(SdkManager.getShareService().getBaseUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId)
                .execute(new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // A missing response or field counts as 0, which ends the flow with a toast.
                int amount = response != null
                        ? response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                if (amount > 0) {
                    String displayAmount;
                    String unit;
                    // Above 10,000, the amount is divided by 10,000 as a float and shown with its
                    // own unit, so 25000 becomes 2.5 before formatting. Exactly 10,000 stays in
                    // the plain branch.
                    if (amount > 10_000) {
                        displayAmount = String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), amount / 10_000F);
                        unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        displayAmount = String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
                        unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    Activity activity = (Activity) getActivityRefForSubmit(CheckInDialog.this).get();
                    RewardDialog dialog = new RewardDialog().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setRewardCount(displayAmount).setRewardUnit(unit)
                            .setAdCode(getButtonLabelStatic(CheckInDialog.this))
                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setCloseTime(1).setNoCache(true);
                    // Whatever the final dialog returns, the flow ends through failFromCallback.
                    SdkManager.getAdService().openAd(activity, CheckInDialog.this.getClassName2(), dialog, result -> failFromCallback(result));
                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    failFromSubmit(CheckInDialog.this);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                // Shows the server's message, then ends the flow.
                ToastHelper.showToast(msg);
                failFromTask(CheckInDialog.this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                // Tells the request layer to parse the body as a JSONObject.
                return JSONObject.class;
            }

            private void failFromCallback(String result) {
                failFromReport(CheckInDialog.this);
            }
        });
    }

    private void onFallbackCallback(String result) {
        onFlowFailed();
    }

    /**
     * Shared entry for the red-packet path. Like startVideoFlow, it queues only
     * countdown-triggered calls while paused and stops any running countdown.
     */
    private void attemptCheckin(boolean fromResume) {
        if (paused) {
            if (fromResume) {
                pendingCheckin = true;
            }
            return;
        }
        pendingCheckin = false;
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // Both branches claim with amount zero but use different codes; only an available check-in
        // goes on to the throttled ad flow.
        if (config.isCheckinAvailable()) {
            claimWithCode(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startThrottled();
        } else {
            claimWithCode(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFlowFailed();
        }
    }

    /**
     * 2s 内多次签到点击只执行一次
     */
    private void startThrottled() {
        long DELAY_MS = 2_000;
        // The key is constant, so taps and countdown-triggered calls share one throttle window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), this::onCheckinClick, DELAY_MS);
    }

    private String getSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getPlacementTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private int getCheckVideoType() {
        // Returns -1 instead of the configured type whenever the ad gate says ads should be
        // skipped. onCheckinClick and both video loads use this value.
        return AdGate.getInstance().shouldSkipAds() ? -1 : config.checkVideoType;
    }

    private String getButtonLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This and the static helpers below are used from the anonymous callbacks and lambdas. Each
     * one only reads a field or calls one instance method.
     */
    public static WeakReference getActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    /**
     * Called from the countdown timer's onFinish to restyle the buttons.
     */
    public static void refreshViewsStatic(CheckInDialog dialog) {
        dialog.refreshViews();
    }

    /**
     * Called from requestVideoAd's onResponse.
     */
    public static void forwardResult(CheckInDialog dialog, boolean success, String message) {
        dialog.handleResult(success, message);
    }

    public static void failFromAdGate(CheckInDialog dialog) {
        dialog.onFlowFailed();
    }

    /**
     * Adapts the boolean-only video callback by passing a null message.
     */
    private void dispatchResult(boolean success) {
        handleResult(success, null);
    }

    /**
     * Success shows the result with the given message; failure ends the flow.
     */
    private void handleResult(boolean success, String message) {
        if (success) {
            showResult(false, false, message);
        } else {
            onFlowFailed();
        }
    }

    /**
     * Called from loadRewardAd's onResponse when the video succeeds.
     */
    public static void forwardSubmit(CheckInDialog dialog, String taskId) {
        dialog.submitCheckin(taskId);
    }

    public static WeakReference getActivityRefForVideo(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getActivityRefForSubmit(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static void failFromSubmit(CheckInDialog dialog) {
        dialog.onFlowFailed();
    }

    public static void failFromTask(CheckInDialog dialog) {
        dialog.onFlowFailed();
    }

    public static void failFromReport(CheckInDialog dialog) {
        dialog.onFlowFailed();
    }

    /**
     * Gives the countdown timer access to config so it can clear checkinCountdown.
     */
    public static ConfigModel getConfigModel(CheckInDialog dialog) {
        return dialog.config;
    }

    public static String getButtonLabelStatic(CheckInDialog dialog) {
        return dialog.getButtonLabel();
    }

    /**
     * Target of loadRewardAd's final lambda; a failure shows a toast and ends the flow.
     */
    public void onVideoResult(String taskId, boolean success) {
        handleVideoResult(taskId, success);
    }

    /**
     * Target of requestVideoAd's final lambda.
     */
    public void onVideoFinished(boolean success) {
        dispatchResult(success);
    }

}
