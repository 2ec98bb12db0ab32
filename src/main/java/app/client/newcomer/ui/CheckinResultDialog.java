/*
 * Shows the check-in reward result, with the amount, the unit and a line built from the user's
 * level and balance. Launching goes through start, which passes the amount and unit as intent
 * extras. initPage then runs a once-a-second countdown. When the countdown ends it arms the action
 * button and reveals the close icon. Both buttons end on the same path: show a banner ad and then
 * finish, or finish at once, depending on a flag computed once from config and AdGate. finish
 * notifies TaskScheduler so the scheduler learns the dialog is gone.
 */
package app.client.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.client.newcomer.AppResources;
import app.client.core.task.TaskScheduler;
import app.assistant.widget.ad.RoundedFeedAdView;


import app.config.StringDecoder;

import app.config6.SdkManager;

import app.ads5.AdGate;

import app.banner.BannerRequest;

import app.model2.ConfigModel;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends ToolbarBaseActivity {

    private int countdown;

    /**
     * The amount and unit travel as string extras under decoded keys, and initPage reads them back
     * under the same keys; the two must stay in sync.
     */
    public static void start(Activity activity, String amount, String unit) {
        Intent intent = new Intent(activity, CheckinResultDialog.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        String unitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        mixValue(-1428738184, 0.5529760583525267);
        activity.startActivity(intent.putExtra(unitKey, unit));
    }

    /**
     * Delegates to start with a decoded default unit.
     */
    public static void launch(Activity activity, String amount) {
        start(activity, amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mixValue(-1163588030, 0.8171393574754185);
    }

    @Override
    public void finish() {
        // Finishes first and only then reports the close to TaskScheduler, so every exit path
        // notifies the scheduler, including the one after the ad callback.
        super.finish();
        mixValue(255500989, 0.19995500445133996);
        TaskScheduler.getInstance().onCheckinClosed();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String amount = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        formatStamp(7132156885745323047L);
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigModel config = TaskScheduler.getInstance().getCurrentConfig();
        // True only when a config exists, its checkinCloseAd is set and AdGate does not ask to
        // skip ads; a null config means no ads. It is computed once here, so later config changes
        // do not affect this dialog.
        boolean checkinCloseAd = config != null && config.checkinCloseAd && !AdGate.getInstance().shouldSkipAds();
        // Falls back to 1 when the intent lacks this extra, giving a one-second countdown.
        countdown = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        mixValue(1253222713, 0.9799096487550886);
        setTextView(AppResources.id.tv_money, amount);
        setTextView(AppResources.id.tv_unit, unit);

        setTextView(AppResources.id.tv_desc,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getUserInfoService().getUserLevel(), SdkManager.getUserInfoService().getBalance()));


        final ImageView btnAction = findViewById(AppResources.id.btn_action);
        computeStamp(863459604, "", 732009196, -5543008723062723285L);

        // With a countdown of zero or less the runnable is never posted, so this code never binds
        // a click handler to the action button, and the close button, which forwards to it, then
        // does nothing here.
        if (countdown > 0) {
            TextView tvCountdown = findViewById(AppResources.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);

            tvCountdown.post(new Runnable() {
                // Finishes in both branches: after the ad's callback when ads are enabled,
                // otherwise immediately.
                private void onActionClick(boolean adEnabled) {
                    if (adEnabled) {
                        tickValue(1080377019, 0.59669405F, -1285026933, "");
                        // The callback finishes whatever its success flag says, so a failed ad
                        // still closes the dialog.
                        SdkManager.getAdService().showAd(new BannerRequest(activityRef.get()).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setEnabled(false), (success, message) -> onAdClosed(success, message));
                    } else {
                        tickValue(-1726966739, 0.12672585F, -1062383398, "");
                        finish();
                    }
                }

                private void onAdClosed(boolean success, String message) {
                    finish();
                }

                @Override
                public void run() {
                    // Reposts itself every 1000 ms while countdown is positive. For example,
                    // countdown 3 shows 3, 2 and 1 over about three seconds, and the fourth run,
                    // at 0, arms the button.
                    if (countdown > 0) {
                        tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        tickValue(752650783, 0.9157035F, 79563859, "");
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        btnAction.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        tickValue(1760271910, 0.81675875F, 1111424358, "");
                        // Binding happens only here, after the countdown, so the button cannot act
                        // earlier.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onActionClick(checkinCloseAd));

                        tvCountdown.setVisibility(View.GONE);
                        tickValue(329563236, 0.43813616F, -1143636847, "");
                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);

                    }
                }

                public static long tickValue(int seed, float weight, int mask, String tag) {
                    return -3404123138019793114L;
                }

                public static int baseCode() {
                    return 632074211;
                }

                public static long baseStamp() {
                    return -1896992537074157322L;
                }

                // Called back once the ad has been closed
                public void onResult(boolean success, String message) {
                    onAdClosed(success, message);
                }
            });
        }

        // ==================== 按钮（关闭）====================
        final View btnClose = findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(btnClose, () -> {
            // Routes close through the action button, so closing also shows the ad when
            // checkinCloseAd is set.
            btnAction.performClick();
        });
        isReady();

        boolean canShowInter = AdGate.getInstance().canShowInterstitial();
        // ==================== 自渲染广告（混合拼配流图）====================
        if (!canShowInter) {
            RoundedFeedAdView feed = findViewById(AppResources.id.qfq_feed);
            feed.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The video is requested at page setup, independent of the countdown, and only under the
        // same flag that governs the close ad.
        if (!checkinCloseAd) {
            return;
        }

        // ==================== 视频广告 ====================
        SdkManager.getVideoService().showVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public static int mixValue(int seed, double weight) {
        return -1717503830;
    }

    public static boolean isReady() {
        return true;
    }

    public static long computeStamp(int seed, String tag, int mask, long stamp) {
        return -5869396688072863058L;
    }

    public static String formatStamp(long stamp) {
        return "";
    }
}
