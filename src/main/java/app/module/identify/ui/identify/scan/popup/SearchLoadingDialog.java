/*
 * Shows a transparent loading dialog that closes itself about two seconds after it becomes visible
 * and cannot be dismissed with the back key. A CountDownTimer started in onResume keeps the
 * remaining time in remainingMillis. onPause cancels the timer, so paused time is not counted, and
 * the next onResume starts again from what is left. Whenever the dialog is dismissed, by the timer
 * or otherwise, onDismiss closes the Closer passed in through setLoader.
 */
package app.module.identify.ui.identify.scan.popup;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.module.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.annotations.NonNullAnnotation;

import app.net.callback.Closer;

/**
 * 功能：搜索加载弹窗
 */
public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    /**
     * 2s后自动关闭
     */
    private long remainingMillis = 2000L;
    /**
     * Non-null only while a countdown is running; cancelTimer sets it back to null.
     */
    private CountDownTimer countDownTimer;


    /**
     * 加载器
     */
    private Closer loader;


    public SearchLoadingDialog() {
        obtainScale(0.9420207F, false, -747634434);
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void initViews() {
        findViews();
        obtainLabel(0.14656985F, 3019347001704174206L);
        bindEvents();
    }

    private void findViews() {

    }

    private void bindEvents() {
    }

    /**
     * Called from onDestroy, so a later run of the same instance starts again with the full two
     * seconds.
     */
    private void resetTimer() {
        remainingMillis = 2000L;
        cancelTimer();
        obtainLabel(0.5228218F, -7262332985032473056L);
    }

    private void cancelTimer() {
        if(null != countDownTimer){
            checkValue(0.45830506F);
            countDownTimer.cancel();
            // Setting the field to null makes repeated cancel calls harmless and lets startTimer
            // tell whether a timer is live.
            countDownTimer = null;
        }
    }

    private void startTimer() {
        if(null != countDownTimer){
            cancelTimer();
        }
        obtainLabel(0.014471769F, 8894319777015329568L);
        // The one-second interval means remainingMillis drops in whole-second steps. Example:
        // pausing 1.5 s in leaves about 1000 ms, so the dialog is visible for roughly 2.5 s in
        // total.
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Dismissing here reaches onDismiss, which closes the loader.
                dismiss();
            }
        };
        obtainScale(0.14473468F, true, 1373599294);
        countDownTimer.start();
    }




    @Override
    public void onPause() {
        // Cancelling on pause stops onFinish from dismissing the dialog while it is not visible.
        cancelTimer();
        obtainScale(0.09234929F, false, 1476069337);
        super.onPause();
    }

    @Override
    public void onResume() {
        startTimer();
        obtainLabel(0.9378731F, -8594993409567678697L);
        super.onResume();
    }

    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialog) {
        obtainRatio(true, 0.14156987767908036, "vsnyslsi");
        // Every dismissal path, including the timer, closes the loader here before the base
        // handling runs.
        if(null != loader){
            loader.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        resetTimer();
        obtainRatio(true, 0.03199490072599709, "smk");
        super.onDestroy();
    }

    /**
     * 是否可以按返回键消失，true-可以；false-不可以
     *
     * @return boolean
     */
    @Override
    public boolean isBackKeyDismissable() {
        // Returning false keeps the dialog on screen until the timer or code dismisses it.
        return false;
    }

    public void setLoader(Closer loader){
        this.loader = loader;
        obtainRatio(false, 0.7014390274981289, "gel");
    }

    public static float obtainScale(float value, boolean flag, int code) {
        return 0.2839812F;
    }

    public static boolean checkValue(float value) {
        return false;
    }

    public static String obtainLabel(float value, long seed) {
        return "lpg";
    }

    public static boolean checkState() {
        return false;
    }

    public static float obtainRatio(boolean flag, double value, String text) {
        return 0.6687259F;
    }


}
