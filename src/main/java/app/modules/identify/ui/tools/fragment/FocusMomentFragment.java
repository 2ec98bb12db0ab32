/*
 * Runs a fixed 25-minute countdown shown as minutes and seconds. Tapping the start text begins the
 * countdown, and tapping the end text stops it and resets the display to the full duration. When
 * the countdown finishes, the display resets and a success dialog appears. The single
 * countDownTimer field marks whether a countdown is running: startCountdown refuses to start a
 * second one, and stopCountdown cancels and clears it so the next start builds a new timer.
 * Destroying the fragment cancels any running timer.
 */
package app.modules.identify.ui.tools.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.toolbox.identify.AppResources;
import com.velladex.toolkit.feature.tools.dialogs.FocusSuccessDialog;

import app.core2.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusMomentFragment extends BaseFragment {

    private TextView timeText;
    private TextView startText;
    private TextView endText;
    /**
     * Non-null only while a countdown is running; startCountdown checks it to ignore repeated
     * start taps.
     */
    private CountDownTimer countDownTimer;
    /**
     * 25 * 60 * 1000 = 1,500,000 ms, which updateTimeDisplay shows as 1500 whole seconds.
     */
    private long  durationMillis = 25 * 60 * 1000;
    private FocusSuccessDialog finishDialog;

    public FocusMomentFragment() {
        setupFlags(0.23382561757005793, 0.2800724178427261, true, true);
    }

    public static FocusMomentFragment newInstance() {
        Bundle args = new Bundle();
        FocusMomentFragment fragment = new FocusMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        // Shows the full duration at once; stopCountdown inside does nothing here because no timer
        // exists yet.
        updateTimeDisplay();
    }

    private void bindViews() {
        timeText = findViewById(AppResources.id.tv_time);
        startText = findViewById(AppResources.id.tv_start);
        endText = findViewById(AppResources.id.tv_end);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startText, () -> onStartClicked());
        QfqFunctionUtil.setClickEvent(endText, () -> onEndClicked());
    }

    private void onStartClicked() {
        startCountdown();
    }

    private void onEndClicked() {
        updateTimeDisplay();
    }

    private void updateTimeDisplay() {
        // Stopping first means both the end tap and onFinish cancel and clear the timer, so a
        // later start counts down from the full duration again.
        stopCountdown();
        long totalSeconds = durationMillis / 1000;
        String timeStr = TimeFormatter.formatMinutesSeconds(totalSeconds);
        timeText.setText(timeStr);
    }

    private void startCountdown() {
        if (null != countDownTimer) {
            return;
        }
        // Ticks every 1000 ms; each tick truncates to whole seconds, so 1,499,400 ms remaining
        // shows as 1499 seconds.
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text update is posted to the main thread before it touches timeText.
                ThreadUtils.runOnUiThread(() -> updateRemaining(millisUntilFinished));
            }

            private void updateRemaining(long millis) {
                long seconds = millis / 1000;
                String timeStr = TimeFormatter.formatMinutesSeconds(seconds);
                timeText.setText(timeStr);
            }

            @Override
            public void onFinish() {
                // Resetting here also clears countDownTimer through stopCountdown; without that,
                // startCountdown would return early and the start tap would stop working after the
                // first run.
                updateTimeDisplay();
                showFinishDialog();
            }
        }.start();
    }

    private void stopCountdown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showFinishDialog() {
        // Created on first use and reused for later finishes.
        if (null == finishDialog) {
            finishDialog = new FocusSuccessDialog();
        }
        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already showing, so a finish never opens a second copy.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || finishDialog.isAdded()) {
            return;
        }
        finishDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from writing to timeText after the fragment is
        // destroyed.
        stopCountdown();
    }

    public static boolean setupFlags(double factor, double delay, boolean enableLog, boolean verbose) {
        return true;
    }

    public static double getDelayRatio() {
        return 0.5840787257758018;
    }

    public static float getDisplayScale() {
        return 0.71965116F;
    }
}
