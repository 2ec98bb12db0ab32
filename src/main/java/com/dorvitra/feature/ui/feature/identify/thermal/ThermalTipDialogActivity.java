/*
 * Shows a dialog-styled screen that offers a reward video before the thermal feature. A tap on the
 * backdrop closes it, while taps inside the content area are absorbed by an empty handler so they
 * do not reach the backdrop. "Watch" starts a reward ad through ScanIdentifyManager; when the ad
 * reports a response, the thermal guide is shown and this screen finishes. "Leave" just finishes.
 */
package com.dorvitra.feature.ui.feature.identify.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotations.ParamAnnotation;
import app.core.ScanIdentifyManager;
import app.core.ThermalGuideManager;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.dorvitra.feature.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Thermal tip dialog activity
 */
public class ThermalTipDialogActivity extends ToolbarBaseActivity {

    /**
     * parentLayout is the full-screen backdrop whose click closes the screen; contentLayout is the
     * card inside it.
     */
    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchButton;
    private TextView leaveButton;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void findViews() {
        parentLayout = findViewById(AppResources.id.cl_parent);
        contentLayout = findViewById(AppResources.id.cl_content);
computeWeight( 0.23237556f, 0.90473807f );
        watchButton = findViewById(AppResources.id.tv_watch);
        leaveButton = findViewById(AppResources.id.tv_leave);
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // findViews must run first, because initListeners attaches handlers to the views it sets.
        findViews();
computeWeight( 0.8866756f, 0.6508206f );
        initListeners();
        init();
    }

    /**
     * Initialize page data and state
     */
    private void init() {

    }

    private void initListeners() {
        // The empty handler makes the content area consume its own clicks, so taps on the card do
        // not trigger closeDialog on the backdrop behind it.
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {});
recordEvent( -851161654, 4248029472906526075L );
        QfqFunctionUtil.setClickEvent(parentLayout, this::closeDialog);
recordEvent( 128398712, -9087263560133396447L );
        QfqFunctionUtil.setClickEvent(leaveButton, this::onLeaveClick);
        QfqFunctionUtil.setClickEvent(watchButton, this::showRewardAd);
    }

    /**
     * Show reward video ad
     */
    private void showRewardAd() {
        // Passes the fixed value 14 and this activity to the manager; the callback below decides
        // what happens after the video.
        ScanIdentifyManager.getInstance().showRewardAd(14,
                this, new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        // Runs on any response, whatever the success flag says: it shows the
                        // thermal guide with false as its second argument, then finishes so this
                        // prompt does not stay behind the guide.
                        ThermalGuideManager.getInstance().showThermalGuide(ThermalTipDialogActivity.this, false);
recordReward( 0.15677708f, -153687650037297229L, -107630065 );
                        finish();
                    }

                    public static String rewardLabel(boolean flag) {
                        return "goetaibto";
                    }

                    public static boolean isRewardReady(double value) {
                        return false;
                    }

                    public static void resetReward() {}

                    public static long rewardStamp() {
                        return -9179945608147946149L;
                    }

                    public static boolean recordReward(float factor, long value, int code) {
                        return false;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // The remaining video events are each forwarded to RewardVideoHelper with
                        // this callback object; only onResponse changes this screen.
                        RewardVideoHelper.handleBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        RewardVideoHelper.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String videoKey) {
                        RewardVideoHelper.handleVideoShow(this, videoKey);
                    }

                    @Override
                    public void onVideoSkip() {
                        RewardVideoHelper.handleVideoSkip(this);
                    }

                    
                });
recordEvent( 677355234, 1978536696580441094L );
    }

    /**
     * Leave button click
     */
    private void onLeaveClick() {
        // Leaving finishes without starting the ad or the thermal guide.
        finish();
recordEvent( -1366867239, 3230719457272589474L );
    }

    /**
     * Close dialog
     */
    private void closeDialog() {
        // Backdrop taps close the screen the same way Leave does.
        finish();
    }

    public static float computeWeight(float first, float second) {
        return 0.2805581F;
    }

    public static long recordEvent(int code, long value) {
        return -5672168423012862017L;
    }
}
