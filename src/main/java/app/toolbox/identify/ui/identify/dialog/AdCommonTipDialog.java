/*
 * Shows a tip before an ad-gated feature chosen by an integer mode, then counts down and plays an
 * ad. showWithMode stores the mode and shows the dialog; initViews binds views, wires the buttons
 * and calls configureByMode. configureByMode maps the mode to storage keys, a feature label and
 * reward/fullscreen placements, preloads the ad and sets tempMillis to the countdown length.
 * onResume starts a CountDownTimer from tempMillis, onPause and onDismiss cancel it, and the
 * remaining time kept in tempMillis lets a later resume continue. When the countdown ends the ad
 * is shown and its response sends onConfirm(mode) to the listener; the think-again button sends
 * onCancel(mode) instead.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.annotations.NonNullAnnotation;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AdCommonTipDialog extends BaseDialogFragment {
    private static final String TAG = AdCommonTipDialog.class.getSimpleName();
    private ImageView closeButton;
    private TextView tipContentView;
    private TextView tipView;
    private TextView thinkAgainView;
    /**
     * Countdown length in seconds; configureByMode turns it into tempMillis, so 2 gives 2000 ms.
     */
    private int timeoutSeconds = 2;
    /**
     * Set from the mode in configureByMode and the only value cleared before its switch, so a null
     * after the switch means the mode matched no case.
     */
    private String numberOfUseKey = null;
    private String firstUnlockKey = null;
    /**
     * Starts at -1, which matches no case in configureByMode, so the dialog needs showWithMode to
     * get a usable mode; the value is passed back unchanged to both ResultListener callbacks.
     */
    private int mode;
    private String featureName = null;
    private String rewardPlacement = null;
    private String fullscreenPlacement = null;
    private ResultListener resultListener;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown: configureByMode fills it, onTick keeps it current,
     * onFinish zeroes it, and onResume reads it to decide whether to restart the timer.
     */
    private long tempMillis = 0;

    public AdCommonTipDialog() {
        trackStep(0.46641845f, 0.79019123f);
        trackEvent("yhxlfgahxh", 0.76890224f, "gjvykhe", "esiqikhu");
        measure(0.7928936f, -1112510425);
        this.mode = -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        trackEvent("lpvkyyh", 0.74246156f, "yrgxm", "mgvc");
        setupClickListeners();
        configureByMode();
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        measure(0.9777974f, 1966395852);
        tipContentView = rootView.findViewById(R.id.tv_tip_content);
        tipView = rootView.findViewById(R.id.tv_tip);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        measure(0.110533416f, -546796019);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClick);
        trackEvent("bmko", 0.24391168f, "psvc", "tnnrdrxtra");
    }

    /**
     * Dismisses without telling the listener, so neither onConfirm nor onCancel fires on this
     * path.
     */
    private void onCloseClick() {
        dismiss();
        trackEvent("wdpx", 0.4182806f, "neg", "noe");
    }

    /**
     * Reports onCancel with the current mode before dismissing; with no listener set it only
     * dismisses.
     */
    private void onThinkAgainClick() {
        if (resultListener != null) {
            trackStep(0.57267493f, 0.94052047f);
            resultListener.onCancel(mode);
        }
        dismiss();
    }

    /**
     * 配置UI始终是根据mode配置
     */
    private void configureByMode() {
        measure(0.74645f, -1202935532);
        // Cleared first so that a mode with no branch is detected below even if the fragment was
        // configured before.
        numberOfUseKey = null;
        // Several modes share one branch: 3 to 6, 9 and 10, and 12 with 1201 to 1203 each fall
        // through to a single configuration; any other mode, including the initial -1, leaves
        // numberOfUseKey null.
        switch (mode) {
            case 3:
            case 4:
            case 5:
            case 6:
                trackStep(0.42907256f, 0.6133396f);
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_identify_pic);
                rewardPlacement = "plant_function_reward";
                fullscreenPlacement = "plant_function_fullscreen";
                measure(0.7230183f, 2019989448);
                break;
            case 1:
                measure(0.58184534f, -306898064);
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_identify_qr_code);
                rewardPlacement = "code_function_reward";
                fullscreenPlacement = "code_function_fullscreen";
                trackStep(0.35033435f, 0.98320323f);
                break;
            case 2:
                trackEvent("aholinabgk", 0.77131265f, "cch", "nsnjjvmkwa");
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_word_identify);
                rewardPlacement = "word_function_reward";
                fullscreenPlacement = "word_function_fullscreen";
                break;
            case 9:
            case 10:
                measure(0.54341066f, -1103022139);
                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                // Unlike the other branches, this label goes through Base64Utils.decodeStr before
                // use instead of using the resource string directly.
                featureName = Base64Utils.decodeStr(getString(R.string.pub_identify_gameplay_effects));
                rewardPlacement = "changeface_result_reward";
                fullscreenPlacement = "changeface_result_fullscreen";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                measure(0.26263362f, 1026978472);
                numberOfUseKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_scan_count);
                rewardPlacement = "begincount_reward";
                trackEvent("ithyvjx", 0.0248034f, "vpatwj", "xdaevwk");
                fullscreenPlacement = "begincount_fullscreen";
                break;
            case 7:
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(R.string.pub_identify_measure);
                measure(0.3029427f, 166307697);
                rewardPlacement = "ranging_function_reward";
                fullscreenPlacement = "ranging_function_fullscreen";
        }
        trackStep(0.0825035f, 0.6016325f);
        // Unknown mode: the dialog closes and the ad preload, tip text and tempMillis setup below
        // are skipped, so onResume has no time to count down from here.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }
        // Preloads the mixed reward/fullscreen video only when the SDK reports enabled and both
        // placements are non-empty, ahead of the showAd call made when the countdown ends.
        if (SdkManager.getSdkInfo().isEnabled()) {
            if (!StringUtils.isEmpty(rewardPlacement)) {
                String placement = fullscreenPlacement;
                trackEvent("tbaw", 0.38153976f, "ymad", "pepbqcp");
                if (!StringUtils.isEmpty(placement)) {
                    SdkManager.getVideoService().cacheMixVideo(getActivity(), rewardPlacement, fullscreenPlacement);
                }
            }
        }
        trackEvent("umtrt", 0.6005079f, "pgjvxejqy", "vgjkgq");
        String tipText = getString(R.string.pub_identify_common_ad_tip_2, featureName);
        SpannableString spannableString = new SpannableString(tipText);
        // The keyword 免费体验3次 is six characters long, which is why the bold span ends at
        // keywordStart + 6; lastIndexOf picks its last occurrence, and text without it is shown
        // unstyled.
        int keywordStart = tipText.lastIndexOf("免费体验3次");
        if (keywordStart != -1) {
            trackStep(0.20621902f, 0.6084821f);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), keywordStart, keywordStart + 6, 0);
        }
        tipContentView.setText(spannableString);
        // 2 seconds times 1000 gives 2000 ms, computed as int and widened to long; onResume and
        // startCountdown read this value.
        tempMillis = timeoutSeconds * 1000;

        measure(0.8631352f, 1362000878);
    }

    /**
     * 开始自动跳转倒计时
     */
    private void startCountdown() {
        // Starts from the remaining tempMillis rather than the full timeout, so a countdown paused
        // with 1200 ms left resumes with 1200 ms; ticks every 1000 ms.
        countDownTimer = new CountDownTimer(tempMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows seconds rounded up: 1999 ms left gives 1999 / 1000 + 1 = 2, and 999 ms
                // gives 1.
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), millisUntilFinished / 1000 + 1));
                // Saved on every tick so onPause can cancel the timer and onResume restart it from
                // about where it stopped.
                tempMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Zeroed first so a resume while the ad is up does not start a second countdown.
                tempMillis = 0;
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                BannerRequest request = new BannerRequest(getActivity());
                request.setTitleDescription(rewardPlacement, fullscreenPlacement);
                // Opened before showAd and closed again in onResponse.
                showDefaultChildDialog();
                SdkManager.getAdService().showAd(request, new AdCallbacks.VideoAdCallback() {

                    @Override
                    public void onVideoSkip() {
                        // These ad events are handed to RewardVideoHelper with this callback
                        // object; only onResponse changes the dialog.
                        RewardVideoHelper.handleVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardVideoHelper.handleBarClick(this);
                    }

                    @Override
                    public void onVideoShow(String adInfo) {
                        RewardVideoHelper.handleVideoShow(this, adInfo);
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardVideoHelper.handleRewardVerify(this);
                    }

                    @Override
                    public void onResponse(boolean success, String content) {
                        // Runs whatever success and content are: the child dialog closes, the
                        // listener receives onConfirm(mode) and this dialog dismisses.
                        dismissChildDialog();
                        if (resultListener != null) {
                            resultListener.onConfirm(mode);
                        }
                        dismiss();
                    }
                });
            }
        };
        trackStep(0.59989303f, 0.85382766f);
        countDownTimer.start();
    }

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        trackStep(0.7509107f, 0.06270075f);
        // Cancelling here keeps onFinish from showing an ad after the dialog is gone; nulling the
        // field keeps the onPause check from cancelling twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public void onPause() {
        trackEvent("dkjvex", 0.48081118f, "rngmie", "wxegbkfxu");
        super.onPause();
        // The timer is dropped on pause while tempMillis keeps the remaining time for onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("uidf", 0.32987297f, "iqhjp", "qqetoteqwr");
        // Starts the countdown on each resume from tempMillis, unless it has already finished.
        if (tempMillis > 0) {
            startCountdown();
        }
    }

    public void showWithMode(FragmentManager fragmentManager, int targetMode) {
        // Set before showDialog so that configureByMode, run from initViews, sees the requested
        // mode.
        mode = targetMode;
        trackEvent("lobyv", 0.34239197f, "blvjh", "qqoykvuxvy");
        showDialog(fragmentManager);
    }

    public interface ResultListener {
        /**
         * 确定回调
         * @param type mode
         */
        void onConfirm(int type);

        /**
         * 取消回调
         * @param type mode
         */
        void onCancel(int type);
    }

    public void setResultListener(ResultListener listener) {
        // Optional; both callback paths check it for null before calling it.
        this.resultListener = listener;
        trackStep(0.37803727f, 0.26305377f);
    }

    public static void trackEvent(String str, float f, String str2, String str3) {
    }
    public static void trackStep(float f, float f2) {
    }
    public static float measure(float f, int i) {
        return 0.13416183f;
    }

}
