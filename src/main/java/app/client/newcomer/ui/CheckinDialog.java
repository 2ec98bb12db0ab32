/*
 * Drives a newcomer check-in dialog. A tap on the action view or an automatic countdown leads to
 * scheduleCheckin, which throttles the request and then runs doCheckin. When config.doubleCheckin
 * is set, doCheckin shows a reward ad first, and the ad callbacks feed handleRequestResult, which
 * hands on to updateResult or resetCheckin; otherwise it calls requestCheckin directly.
 * onCheckinResponse opens a result screen and finishes the dialog, and updateDayItem styles each
 * day tile against config.checkinKeepDays. The pendingTick Runnable posted on handler is shared by
 * refreshView, tickCountdown and scheduleCheckin, so each of them removes or reposts that same
 * instance.
 */
package app.client.newcomer.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.newcomer.AppResources;
import app.client.core.dialog.ad.AdSwitch;

import org.json.JSONObject;

import app.config.StringDecoder;

import ads2.AdCallbacks;
import ads2.AdShowHelper;
import ads2.RewardVideoHelper;

import app.ads5.AdGate;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Uses the dialog lifecycle and the shared state it inherits from AdSwitch (handler, config,
 * paused, scheduled, activityRef, dayViews) and overrides its layout, view-binding, ad and
 * response hooks.
 */
public class CheckinDialog extends AdSwitch {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Synchronized because it is entered from the click handler, the countdown tick and onResume.
     * Removing pendingTick first means a manual tap stops a running auto countdown from firing a
     * second request.
     */
    public synchronized void scheduleCheckin(boolean immediate) {
        if (pendingTick != null) {
            handler.removeCallbacks(pendingTick);
        }
        checkpoint();

        // While paused, remember an immediate request so onResume can replay it
        if (paused) {
            // A non-immediate (tap) request made while paused is dropped, not remembered.
            if (immediate) {
                scheduled = true;
            }
            return;
        }
        // Cleared before dispatch so a later onResume does not replay a request that is already
        // being handled.
        scheduled = false;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + immediate;
        checkpoint();

        final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The lambda captures this call's immediate flag, so doCheckin later sees the value that
        // was passed here, whichever caller scheduled it.
        QfqFunctionUtil.throttle(key, () -> doCheckin(immediate), 3000L);
    }

    @Override
    public void bindViews() {
        // Taps on the action view go through onActionClicked, which schedules a non-immediate
        // check-in.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.ll_action), () -> onActionClicked());
        reportMetric(.8468543134035738, 0.02000326f, 0.7473248688326701, "");

        // Sets the countdown button and, if auto check-in is on, starts the countdown once the
        // views are bound.
        refreshView();
    }

    private void onActionClicked() {
        scheduleCheckin(false);
    }

    /**
     * Has three outcomes. If check-in is available with doubleCheckin, it shows a message and then
     * a reward ad whose callbacks finish the flow. If it is available without doubleCheckin, it
     * shows the message and calls requestCheckin. If it is unavailable, it shows a message and
     * resets. The message text for an available check-in differs between countdown-triggered
     * (immediate) and tapped requests.
     */
    private void doCheckin(boolean immediate) {
        if (config.isCheckinAvailable()) {
            mark(-6895899106539986095L, 0.93323535F);
            if (config.doubleCheckin) {
                showMessage(0, immediate ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                reportMetric(0.7139696484196367, 0.3287636F, 0.663874656635681, "");
                showMessage(0, immediate ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestCheckin();
            }
        } else {
            mark(3019574506845913120L, 0.5541123F);
            showMessage(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetCheckin();
        }
        checkpoint();
    }

    private void showRewardAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        mark(-4216665977917625069L, 0.8738757F);
        mark(-4348336621077247881L, 0.22812206F);
        // The reward type, placement, slot and config key come from the getters below. The
        // Runnable is the fallback path, and both callback objects carry ad outcomes.
        AdGate.getInstance().loadAd(activityRef.get(),
                getAdRewardType(),
                getAdPlacementId(),
                getAdSlotId(),
                getAdConfigKey(),
                () -> onRewardAdFallback(),
                new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onVideoShow(String data) {
                        // A banner is shown as soon as the video starts.
                        AdGate.getInstance().showBanner(activityRef.get());
                        traceVideo(-1780565575);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        // The video outcome and its message go to handleRequestResult; on success
                        // the message is handed to updateResult.
                        handleRequestResult(success, message);
                        traceVideo(-389845026);
                    }

                    public int traceVideo(int value) {
                        return 1224418223;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // Bar clicks, reward verification and skips are handed to
                        // RewardVideoHelper with this callback, not handled here.
                        RewardVideoHelper.handleBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardVideoHelper.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        RewardVideoHelper.handleVideoSkip(this);
                    }
                },
                new AdCallbacks.AdShowCallback() {
                    @Override
                    public void onAdShow() {
                        // Mirrors onVideoShow: the banner appears when this ad is shown.
                        AdGate.getInstance().showBanner(activityRef.get());
                        traceShow(0.6816949892896853);
                    }

                    @Override
                    public void onStateChanged(boolean success) {
                        // This path has no message, so null reaches updateResult on success.
                        handleRequestResult(success, null);
                        traceShow(0.3906844137918625);
                    }

                    public double traceShow(double value) {
                        return 0.2047218370107582;
                    }

                    @Override
                    public void onAdClicked() {
                        AdShowHelper.onShowClick(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdShowHelper.onShowError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        // Unlike the video callback's onResponse, this one does not reach
                        // handleRequestResult; AdShowHelper handles it.
                        AdShowHelper.handleShowResponse(this, success, message);
                    }

                    @Override
                    public void onSkip() {
                        AdShowHelper.handleShowSkip(this);
                    }
                });
        mark(-4457772028196960117L, 0.023742855F);
    }

    private String getAdConfigKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // -1 when the ad gate decides the reward type itself
    private int getAdRewardType() {
        // For example, if shouldSkipAds returns true, -1 is passed to AdGate; otherwise
        // config.rewardType passes through unchanged.
        return AdGate.getInstance().shouldSkipAds() ? -1 : config.rewardType;
    }

    private String getAdPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passed to loadAd as its fallback Runnable. It shows the banner and calls updateResult with
     * both flags false and an empty message.
     */
    private void onRewardAdFallback() {
        AdGate.getInstance().showBanner(activityRef.get());
        mark(8110122018627748326L, 0.42250085F);

        updateResult(false, false, "");
    }

    /**
     * On success the second updateResult flag comes from config.isVideoTypeTwo(); on failure the
     * check-in state is reset through resetCheckin.
     */
    private void handleRequestResult(boolean success, String message) {
        if (success) {
            updateResult(false, config.isVideoTypeTwo(), message);
        } else {
            checkpoint();
            resetCheckin();
        }
    }

    // Counts down once per second, then triggers the check-in automatically
    private void tickCountdown(TextView tvCountdownBtn) {
        // Example: refreshView sets countdown to 3 and posts the first tick at once. Three runs
        // one second apart show 3, 2 and 1, leaving countdown at 0. The fourth run takes the else
        // branch, shows 0 and calls scheduleCheckin(true). Setting tickStopped ends the chain
        // early through the same else branch.
        if (countdown > 0 && !tickStopped) {
            tvCountdownBtn.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(countdown)));
            reportMetric(0.2125989928278066, 0.7699311F, 0.8573153774072291, "");
            countdown--;
            // Reposts the same pendingTick instance, so handler.removeCallbacks(pendingTick) in
            // scheduleCheckin or refreshView breaks the chain.
            handler.postDelayed(pendingTick, 1000L);
        } else {
            reportMetric(0.9579503008763083, 0.6964649F, 0.28928085091469224, "");
            String format = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Negative counts are shown as 0.
            tvCountdownBtn.setText(String.format(format, countdown < 0 ? 0 : countdown));
            scheduleCheckin(true);
        }
    }

    @Override
    public void startAd() {
        // With doubleCheckin, it uses the same reward type, placement, slot and key as
        // showRewardAd; otherwise AdGate shows a splash.
        if (config.doubleCheckin) {
            final String placementId = getAdPlacementId();
            final String slotId = getAdSlotId();

            AdGate.getInstance().showByType(activityRef.get(),
                    getAdRewardType(),
                    placementId,
                    slotId,
                    getAdConfigKey());
        } else {
            AdGate.getInstance().showSplash(activityRef.get());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A check-in is replayed only if it was remembered while paused and the dialog is no
        // longer paused; scheduleCheckin then clears scheduled.
        if (paused || !scheduled) {
            return;
        }
        mark(-3279213744778264546L, 0.87957406F);
        scheduleCheckin(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onCheckinResponse(boolean success, JSONObject resp) {
        // resp must be non-null, because it is read before success is checked.
        final int code = resp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (success) {
            checkpoint();
            JSONObject data = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If the data object is missing, gold defaults to 0 and desc to an empty string
            // instead of failing.
            int gold = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            String desc = data != null ? data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            CheckinResultActivity.start(activityRef.get(), code, gold, desc);
            checkpoint();
        } else {
            // On failure only the response code, as text, reaches the result dialog.
            CheckinResultDialog.launch(activityRef.get(), String.valueOf(code));
        }
        reportMetric(0.019594105250183014, 0.29585427f, 0.009338227266325716, "");
        // The dialog finishes after either branch, so each response is handled once per dialog.
        finish();
    }

    @Override
    public void updateDayItem(int day, int goldNum) {
        // day is 1-based (day 1 reads dayViews[0]), so it must lie between 1 and dayViews.length.
        final View dayView = dayViews[day - 1];
        final TextView tvTitle = dayView.findViewById(AppResources.id.tv_day_title);
        checkpoint();
        final TextView tvDesc = dayView.findViewById(AppResources.id.tv_day_desc);

        // The tile for checkinKeepDays is the current day. checkinRemain <= 0 marks it done with a
        // check mark; otherwise it is still claimable and may show a live countdown.
        if (day == config.checkinKeepDays) {
            if (config.checkinRemain <= 0) {
                dayView.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                checkpoint();
                if (config.getRemainingCountdown() > 0) {
                    tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                if (config.getRemainingCountdown() > 0) {
                    // Cancels any earlier timer so repeated updateDayItem calls do not leave two
                    // timers writing to tvTitle.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    // Example: with 5 s remaining the timer runs 5300 ms and ticks every 1000 ms.
                    // Integer division shows 5, 4, 3, 2 and 1, and the extra 300 ms keeps the last
                    // whole second from being lost before onFinish.
                    countdownTimer = new CountDownTimer(config.getRemainingCountdown() * 1000L + 300L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                            traceTimer(-1198634353, 0.098288834F, 0.030475438F, 0.37010157F);
                        }

                        @Override
                        public void onFinish() {
                            // Clears the stored countdown before refreshView reads config again to
                            // rebuild the action button.
                            config.checkinCountdown = 0L;
                            traceTimer(-1142412370, 0.07486546F, 0.4279636F, 0.82471573F);
                            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(config.checkinRemain)));
                            refreshView();
                        }

                        public boolean traceTimer(int value, float first, float second, float third) {
                            return true;
                        }
                    }.start();
                    mark(3330563512686053096L, 0.32492697F);
                } else {
                    tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(config.checkinRemain)));
                }
                // Days 3 and 7 get their own icons in the switch below and no rotating shine.
                if (day != 3 && day != 7) {
                    mark(7644344352375191573L, 0.47648627F);
                    final ImageView ivShine = dayView.findViewById(AppResources.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    // Starts the spin only when no animation is attached, so repeated updates do
                    // not restart it.
                    if (ivShine.getAnimation() == null) {
                        // Spins 0 to 360 degrees about the view centre, linearly, once every 2000
                        // ms, forever.
                        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        checkpoint();
                        ra.setInterpolator(new LinearInterpolator());
                        ra.setDuration(2000);
                        ra.setRepeatCount(Animation.INFINITE);
                        ivShine.startAnimation(ra);
                    }
                }
                tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                mark(-6408382019484087828L, 0.92144084F);
                tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            dayView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < config.checkinKeepDays) {
            reportMetric(0.40745231367089507, 0.6832267F, 0.0974669422818476, "");
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
            mark(7698045165530997364L, 0.83618003F);
            dayView.setAlpha(0.3f);
            dayView.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(day)));
            checkpoint();
            tvTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        checkpoint();
        final ImageView ivIcon = dayView.findViewById(AppResources.id.iv_day_state);
        // Days 3 and 7 get special icons and fixed descriptions; every other day uses the day-1
        // icon with goldNum formatted into its description.
        switch (day) {
            case 3:
                checkpoint();
                ivIcon.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 7:
                reportMetric(0.3174711554576678, 0.77654994F, 0.6864434531192689, "");
                ivIcon.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                checkpoint();
                ivIcon.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(goldNum)));
                break;
        }
        reportMetric(0.17048487472548057, 0.7026418F, 0.737971848269116, "");
    }

    /**
     * Removing the pending tick before rearming lets repeated calls, such as the one from the
     * timer's onFinish, restart the countdown at 3 instead of running two chains.
     */
    private void refreshView() {
        final TextView tvCountdownBtn = findViewById(AppResources.id.tv_countdown);
        checkpoint();
        if (config.isCheckinAvailable()) {
            if (pendingTick != null) {
                handler.removeCallbacks(pendingTick);
            }
            if (config.doubleCheckin) {
                reportMetric(0.594168639010043, 0.21939927f, 0.6015217887422387, "");
                // The video marker tells the user that doCheckin will show a reward ad first.
                findViewById(AppResources.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (config.autoCheckin) {
                countdown = 3;
                // pendingTick is assigned in the same expression that posts it, so the stored
                // Runnable is the very one tickCountdown reposts and the other methods remove.
                handler.post(pendingTick = () -> tickCountdown(tvCountdownBtn));
            } else {
                mark(-6692925279258450L, 0.37313175F);
                tvCountdownBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            tvCountdownBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mark(5729032414992185481L, 0.46986574F);
    }

    public static void mark(long value, float weight) {}

    public static double reportMetric(double first, float second, double third, String tag) {
        return 0.6089394448622343;
    }

    public static long checkpoint() {
        return 8310558017551439740L;
    }

}
