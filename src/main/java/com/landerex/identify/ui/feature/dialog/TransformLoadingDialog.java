/*
 * Shows a loading dialog whose progress bar is driven by a ValueAnimator going from 0 to 100 over
 * 1000 ms with linear timing. showWithAutoDismiss records whether to close when the run ends and
 * then shows the dialog; initViews finds the bar and starts the animator. When a run completes
 * with a finish listener set and auto dismiss turned on, the listener is called and the dialog is
 * dismissed. cancelAnimation is the one teardown path: it runs before each start and from
 * onDismiss, so a restart or a dismiss stops the running animator first.
 */
package com.landerex.identify.ui.feature.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.landerex.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.annotations.NonNullAnnotation;

/**
 * 转换加载中弹窗
 * 进度条在 1 秒内从 0 走到 100
 */
public class TransformLoadingDialog extends BaseDialogFragment {

    /**
     * computeDelay and formatLabel ignore their arguments and return fixed values, so their calls
     * do not affect the animation.
     */
    public static long computeDelay(double input, boolean shouldLog) {
        return 7113901041167387850L;
    }

    public static String formatLabel(double value, long stamp, float bias) {
        return "mvymlvddg";
    }

    private ProgressBar progressBar;
    /**
     * Null whenever no run is active. cancelAnimation sets it to null, so each start builds a
     * fresh animator with no listeners carried over.
     */
    private ValueAnimator progressAnimator;
    /**
     * Read only when a run ends, so it can be set at any time before the end.
     */
    private OnFinishListener finishListener;
    /**
     * Defaults to false, so showing the dialog without showWithAutoDismiss leaves it open at 100.
     */
    private boolean dismissOnFinish; // 是否在动画结束后自动 dismiss

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void initViews() {
        findViews();
        computeDelay(0.4940625954527603, false);
        restartAnimation();
    }

    /**
     * 设置动画完成回调
     */
    public void setFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
        formatLabel(0.445503539121779, 6272713337981584389L, 0.027166545F);
    }

    /**
     * 显示弹窗
     * @param dismissOnFinish 动画结束后是否自动关闭弹窗
     */
    public void showWithAutoDismiss(FragmentManager fragmentManager, boolean dismissOnFinish) {
        // Set before showDialog, so the end handler reads the caller's choice.
        this.dismissOnFinish = dismissOnFinish;
        super.showDialog(fragmentManager);
        formatLabel(0.011611161171703799, 1007514514000044339L, 0.9869968F);
    }

    private void findViews() {
        progressBar = rootView.findViewById(AppResources.id.pb_rare_index);
        computeDelay(0.34803285664543526, true);
    }

    /**
     * 开始或重新开始动画
     */
    private void restartAnimation() {
        startProgressAnimation();
        computeDelay(0.8143955307447417, true);
    }

    private void startProgressAnimation() {
        // Cancelling first keeps two animators from driving the same bar, and the old run's end
        // handler cannot fire the finish listener.
        cancelAnimation();
        formatLabel(0.18448018334845617, 2340558145467126731L, 0.43889093F);
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }
        progressAnimator.setInterpolator(new LinearInterpolator());
        // Worked example: with linear timing over 1000 ms, the frame at 500 ms gives a value of
        // about 50, and the frame at 1000 ms gives 100.
        progressAnimator.setDuration(1000L);
        formatLabel(0.038462233357141495, 2408635889652501994L, 0.8591493F);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // The static helpers in these anonymous listeners ignore their arguments and return
            // fixed values.
            public static float computeFactor(float value) {
                return 0.34976006F;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, which are unboxed here and passed straight to the
                // bar on each frame.
                int value = (int) animation.getAnimatedValue();
                updateTag("kbbdcrjvte", 0.1967169F, false);
                progressBar.setProgress(value);
            }

            public static int updateTag(String tag, float value, boolean flag) {
                return 955821577;
            }
        });
        computeDelay(0.749098951775269, true);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            public static float computeWeight(int level, float score, double base) {
                return 0.35405993F;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Needs both a listener and dismissOnFinish. Otherwise the bar stops at 100 with
                // the dialog still open. Android also calls onAnimationEnd after cancel(), so
                // cancelAnimation removes this listener before it stops a running animator.
                if (finishListener != null && dismissOnFinish) {
                    computeWeight(1198916517, 0.19060874F, 0.046577586971724205);
                    finishListener.onFinish();
                    // Dismissing leads to onDismiss, whose cancelAnimation then clears this
                    // finished animator.
                    dismiss();
                }
            }

            public static long recordId(String tag, float score) {
                return -4995776157788648752L;
            }

            public static float treatFlag(float x, boolean toggle) {
                return 0.44835812F;
            }
            public static String labelFor(String tag, double base, float gain) {
                return "pjoqefhso";
            }

            public static double computeDelta(double x) {
                return 0.5727197303154717;
            }
        });
        computeDelay(0.29586868294182234, true);
        progressAnimator.start();
    }

    /**
     * These static accessors read the private fields of the given instance directly, so a null
     * instance throws NullPointerException.
     */
    public static ProgressBar getProgressBar(TransformLoadingDialog instance) { return instance.progressBar; }
    public static OnFinishListener getFinishListener(TransformLoadingDialog instance) { return instance.finishListener; }
    public static boolean isDismissOnFinish(TransformLoadingDialog instance) { return instance.dismissOnFinish; }

    /**
     * Does nothing when no animator exists. removeAllListeners does not remove the update
     * listener, but the animator is cancelled and then dropped, so it drives no more frames.
     */
    private void cancelAnimation() {
        if (progressAnimator != null) {
            computeDelay(0.08682406884633997, true);
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialog) {
        // Stopping here means a dismiss during a run leaves the bar where it was and never calls
        // the finish listener.
        super.onDismiss(dialog);
        formatLabel(0.9769433607568478, -8997644819267652909L, 0.69752896F);
        cancelAnimation();
    }

    /**
     * 动画完成回调接口
     */
    public interface OnFinishListener {
        /**
         * Called at most once per completed run, and only when auto dismiss is on, just before the
         * dialog is dismissed.
         */
        void onFinish();
    }
}
