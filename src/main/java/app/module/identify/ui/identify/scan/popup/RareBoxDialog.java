/*
 * Shows a box dialog with a close button and a rotating text view that serves as the open button
 * and counts down from three seconds. The timer follows the lifecycle: onResume starts it from
 * countdownMillis and onPause cancels it. Each tick stores the remaining time, so a pause and
 * resume continue where they stopped. Tapping the text or letting the count finish goes through
 * releaseAndDismiss, which notifies the Closer callback. The close button only stops the timer and
 * dismisses. onDestroy restores the full three seconds and stops the animation.
 */
package app.module.identify.ui.identify.scan.popup;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.module.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.annotations.NonNullAnnotation;

import app.net.callback.Closer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有礼品盒弹窗
 */
public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();
    private ImageView closeButton;
    private TextView timeText;
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time, rewritten on every tick; it returns to 3000 only in
     * resetCountdown.
     */
    private long countdownMillis = 3000; // 3秒倒计时
    private Closer callback;
    /**
     * Created on the first animation end and reused for every later restart delay.
     */
    private Handler handler;
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_box;
    }
    
    @Override
    public void initViews() {
        bindViews();
        bindClickEvents();
        setupAnimation();
    }
    
    private void bindViews() {
        closeButton = rootView.findViewById(AppResources.id.iv_close);
        timeText = rootView.findViewById(AppResources.id.tv_time);
        
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        // The countdown text itself acts as the open button.
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClick);
    }
    
    private void setupAnimation() {
        startRotateAnimation();
    }
    
    private void startRotateAnimation() {
        // 加载旋转动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_rotate);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(rotateAnimation);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(handler == null) handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarts the same animation on the text 1000 ms after it ends.
                        timeText.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    
    private void onCloseClick() {

        // Unlike the open path, closing does not notify the callback.
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc","chestPopup_closeBtn").send();
        // 关闭倒计时
        cancelTimer();
        dismiss();
    }
    
    private void onOpenClick() {
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc","openBtn").send();
        releaseAndDismiss();
    }


    /**
     * Shared by the tap and the countdown finish. The callback is notified first, then the timer
     * is cancelled so it cannot fire again.
     */
    private synchronized void releaseAndDismiss() {

        if(callback != null){
            callback.close();
        }
        // 关闭倒计时
        cancelTimer();

        dismiss();
    }
    
    private void startCountdown() {
        // 开始倒计时
        if(countDownTimer != null) cancelTimer();
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // Integer division rounds down, so the +1 rounds up: 2995 ms left gives 2 + 1 = 3,
                // showing 3, 2, 1 instead of 2, 1, 0.
                long seconds = millisUntilFinished / 1000 + 1;

                // The string resource is a format pattern that takes the seconds count.
                timeText.setText(String.format(getResources().getString(AppResources.string.pub_identify_open_it_and_see), seconds));

            }
            
            @Override
            public void onFinish() {
                // 倒计时完成，执行和点击打开按钮一样的操作
                QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc","Severalseconds_openBtn").send();
                // Same path as tapping the text, but with its own statistics label.
                releaseAndDismiss();
            }
        };
        countDownTimer.start();
    }
    
    private void cancelTimer() {
        // 关闭倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulled so startCountdown and later cancel calls see no timer.
            countDownTimer = null;
        }
    }
    
    private void resetCountdown() {
        // 重置倒计时状态
        countdownMillis = 3000;
        cancelTimer();
    }
    
    public void setCallback(Closer callback) {
        this.callback = callback;
    }
    
    @Override
    public boolean isBackKeyDismissable() {
        // The back key cannot dismiss the dialog; only close, tapping the text or the countdown
        // end can.
        return false;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Widens the window to the full screen width each time onStart runs; this is
                // skipped when the dialog or its window is missing.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onPause() {
        // Stops the timer while paused; countdownMillis keeps the remaining time for the next
        // resume.
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on the first display and on every return, resuming from the stored remaining time.
        startCountdown();
        super.onResume();
    }

    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        // Restores 3000 ms and cancels the timer, then stops any running text animation.
        resetCountdown();
        if (timeText != null && timeText.getAnimation() != null){
            timeText.getAnimation().cancel();
        }
        super.onDestroy();
    }
}
