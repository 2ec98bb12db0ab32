/*
 * Newcomer welfare dialog that reports false for back-key dismissal and is closed through an ad
 * flow. A three-second countdown, which runs only while the fragment is resumed, or a tap on the
 * award button triggers requestReward. That method shows a child dialog, builds a BannerRequest
 * from IdentifyFunctionConfig and starts one of two ad flows chosen by the configured mode. The
 * end of the flow calls closeDialog, which hides the child dialog, notifies the Closer and
 * dismisses. The isRequesting flag keeps the timer and the button from starting a second request.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.newcomerwelfare;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.pub.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.core.IdentifyFunctionConfig;

import app.net.callback.Closer;

import app.util9.ToastHelper;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import ads2.AdCallbacks;
import ads2.AdShowHelper;
import ads2.RewardVideoHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人福利弹窗
 */
public class NewcomerWelfareDialog extends BaseDialogFragment {

    private CountDownTimer countDownTimer;
    /**
     * Time left in milliseconds. onTick keeps it current, so a countdown cancelled in onPause
     * restarts from here in onResume: paused at 1800 ms, it resumes with an 1800 ms timer instead
     * of 3000.
     */
    private long remainingMillis = 3000;
    private TextView awardButton;
    private TextView contentView;
    private Closer awardCallback;
    private long initialDelayMs = 3000;
    /**
     * Set on the first request and never cleared in this class, so only the first requestReward
     * call does anything.
     */
    private boolean isRequesting = false;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    public void setCallback(Closer closer) {
        this.awardCallback = closer;
    }

    @Override
    public void initViews() {

        contentView = rootView.findViewById(AppResources.id.tv_content);
        awardButton = rootView.findViewById(AppResources.id.tv_get_award);
        bindClicks();
        bindWelfareContent();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(awardButton, this::onAwardClicked);
    }

    /**
     * The countdown is cancelled first so its onFinish cannot start another request; a failure to
     * decode or show the toast is logged and the reward is still requested.
     */
    private void onAwardClicked() {
        cancelCountDown();
        try {

            ToastHelper.showToast(Base64Utils.decodeStr(getString(
                    AppResources.string.pub_identify_watch_video_to_get_award)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestReward();
    }

    /**
     * 按广告模式请求广告，广告结束后关闭弹窗
     * adMode=3: 通过 showAd 展示
     * 其他: 通过 showRewardVideo 展示
     */
    private void requestReward() {
        // Guards against a second request, for example when the dialog is paused and resumed
        // during the ad and onResume starts a new countdown whose onFinish calls this again.
        if (isRequesting) return;
        isRequesting = true;

        // The child dialog shown here is dismissed in closeDialog.
        showDefaultChildDialog();
        int adMode = IdentifyFunctionConfig.getInstance().getNewPeopleGiftAd();
        BannerRequest bannerRequest = new BannerRequest(getActivity());
        bannerRequest.setTitle(IdentifyFunctionConfig.getInstance().getNewPeopleGiftPageName());

        // Modes 2 and 3 build the request with setShown(false); every other mode uses true.
        if (adMode == 2 || adMode == 3) {
            bannerRequest.setShown(false);
        } else {
            bannerRequest.setShown(true);
        }

        // Mode 3 goes through loadAd with an AdShowCallback and closes on onStateChanged, whatever
        // the state value; the other callbacks pass themselves to AdShowHelper.
        if (adMode == 3) {
            SdkManager.getAdService().loadAd(bannerRequest, new AdCallbacks.AdShowCallback() {

                @Override
                public void onStateChanged(boolean state) {
                    closeDialog();
                }

                @Override
                public void onAdClicked() {
                    AdShowHelper.onShowClick(this);
                }

                @Override
                public void onAdShow() {
                    AdShowHelper.onShowStart(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdShowHelper.onShowError(this, code, msg);
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    AdShowHelper.handleShowResponse(this, success, msg);
                }

                @Override
                public void onSkip() {
                    AdShowHelper.handleShowSkip(this);
                }
            });
        } else {

            // Every other mode goes through showAd with a VideoAdCallback and closes on
            // onResponse, whether success is true or false; the other callbacks pass themselves to
            // RewardVideoHelper.
            SdkManager.getAdService().showAd(bannerRequest, new AdCallbacks.VideoAdCallback() {
                @Override
                public void onResponse(boolean success, String msg) {

                    closeDialog();
                }

                @Override
                public void onVideoSkip() {
                    RewardVideoHelper.handleVideoSkip(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    RewardVideoHelper.handleBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    RewardVideoHelper.handleRewardVerify(this);
                }

                @Override
                public void onVideoShow(String msg) {
                    RewardVideoHelper.handleVideoShow(this, msg);
                }
            });
        }
    }

    /**
     * 绑定福利文案
     */
    private void bindWelfareContent() {
        Context context = getContext();
        // Without a context the highlight color cannot be resolved, so the content keeps the
        // layout's text.
        if (context == null) {
            return;
        }

        // A zero coupon amount uses the second text with no highlight; any other amount is
        // formatted into the first template and highlighted.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() != 0) {
            String template = Base64Utils.decodeStr(getString(
                    AppResources.string.pub_identify_newcomer_welfare_content));
            String amountText = IdentifyFunctionConfig.getInstance().getCouponAmountText();
            String fullText = String.format(template, amountText);
            SpannableString spannable = new SpannableString(fullText);
            int highlightColor = context.getColor(AppResources.color.pub_identify_fff94428);
            // 高亮文案中从第 7 个字符开始的金额部分
            int start = 7;
            // The span ends at 7 plus the amount text length plus one, so it covers the amount and
            // one following character: for amountText "8.8" it spans indices 7 to 11. The
            // formatted text must be at least that long, or setSpan throws
            // IndexOutOfBoundsException.
            int end = start + amountText.length() + 1;
            spannable.setSpan(new ForegroundColorSpan(highlightColor), start, end, 0);
            contentView.setText(spannable);
        } else {

            String content = Base64Utils.decodeStr(getString(
                    AppResources.string.pub_identify_newcomer_welfare_content_2));
            contentView.setText(content);
        }

    }

    private void closeDialog() {
        // Hides the child dialog, then notifies the Closer if one is set, then dismisses itself.
        dismissChildDialog();
        if (awardCallback != null) {
            awardCallback.close();
        }
        dismiss();
    }

    private void startCountDown() {
        // An existing timer is kept, so repeated onResume calls do not stack timers.
        if (countDownTimer != null) {
            return;
        }
        // Ticks every 1000 ms, starting from the remaining time rather than the fixed 3000.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Skips the label update when the button or context is missing; the remaining time
                // is still recorded.
                if (awardButton == null || getContext() == null) {
                    return;
                }

                // Integer division shows whole seconds: 2999 ms left is shown as 2.
                awardButton.setText(String.format(
                        getString(AppResources.string.pub_identify_get_immediately_for_seconds),
                        remainingMillis / 1000));
            }

            @Override
            public void onFinish() {

                // When the countdown runs out, the reward is requested as if the button had been
                // tapped.
                requestReward();
            }
        };

        countDownTimer.start();
    }

    /**
     * Nulling the timer lets startCountDown create a fresh one later.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the dialog is not resumed; onResume continues it from
        // remainingMillis.
        cancelCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();

        startCountDown();
    }

    @Override
    public boolean isBackKeyDismissable() {
        return false;
    }
}
