/*
 * Runs a camera screen for scanning one body part, whose key arrives as the "bodyPart" intent
 * extra. initPage binds views, wires clicks and then calls init, which places the top bar, shows
 * or hides the ad tip and decides which tip dialog opens first. Tapping start shows a loading
 * dialog, waits three seconds, may play a reward ad, and then opens BodyScanResultActivity with
 * the same key. onResume starts a looping scan-line animation and the camera preview, while onStop
 * turns the flash off, pauses the animation and releases the camera. Click handlers other than the
 * flash toggle send a "scanbone_function" statistics event, but only when the part's display name
 * is non-empty.
 */
package com.mirezo.module.ui.module.identify.body;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1.RoundTextView;
import app.pub.identify.ui.widget.camera.CameraView;
import com.mirezo.module.AppResources;
import app.client.identify.ui.identify.dialogs.loading.BodyScanLoadingDialog;
import com.landerex.identify.feature.identify.ui.tip.XRayDialog;
import com.landerex.identify.feature.identify.ui.tip.HandHelpTipDialog;

import app.core.ScanIdentifyManager;

import app.annotations.ParamAnnotation;

import app.config6.SdkManager;

import ads2.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanActivity extends ToolbarBaseActivity {
    /**
     * Cloned from parentLayout in init and reused for every later layout change, including each
     * frame of the scan animation, so it is null until init has run.
     */
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private RelativeLayout topLayout;
    private TextView startScanText;
    private ImageView scanView;
    private TextView flashStatusText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private RoundTextView watchAdTip;

    private ConstraintLayout parentLayout;
    private CameraView cameraView;

    private String bodyPart;
    /**
     * Mirrors the torch state shown in the UI; onStop sets it back to false because the camera is
     * released there.
     */
    private boolean flashOn = false;
    private BodyScanLoadingDialog loadingDialog;
    private ValueAnimator scanAnimator;
    private XRayDialog xRayTipDialog;
    /**
     * Built lazily once so that tipIcon and tipText share the same Runnable.
     */
    private Runnable helpTipAction;

    private HandHelpTipDialog helpTipDialog;
    private LinearLayout helpLayout;
    private ImageView tipIcon;
    private TextView tipText;


    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_scan_body;
    }

    private void init() {
        constraintSet = new ConstraintSet();
        // clone copies the live constraints of parentLayout, so bindViews must run before init, as
        // initPage does.
        constraintSet.clone(parentLayout);
        // Keep the top bar below the status bar
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // The ad tip shows only when SDK info exists and is enabled; onBeginScanClick checks the
        // same condition to decide whether a reward ad plays before the result.
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // "isFirstShow" is a single app-wide key that defaults to true. On the first visit the
        // X-ray tip opens and its close listener then runs the per-part help check; on later
        // visits that check runs directly.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }

        // isFirstShow is a local read before the store was set to false, so this branch is skipped
        // on the first visit and the help tip does not open on top of the X-ray tip.
        if (!isFirstShow) {
            showFirstTipIfNeeded();
        }
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // bodyPart stays null when the extra is missing; the isEmpty checks downstream keep
            // this from failing.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        setClickListeners();
        init();
    }

    private void bindViews() {
        topLayout = findViewById(AppResources.id.rl_top);
        backButton = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        tipIcon = findViewById(AppResources.id.iv_tip);
        tipText = findViewById(AppResources.id.tv_tip);
        helpLayout = findViewById(AppResources.id.ll_help);
        startScanText = findViewById(AppResources.id.tv_start_scan);
        scanView = findViewById(AppResources.id.iv_scan_view);
        flashStatusText = findViewById(AppResources.id.tv_flash_status);
        flashLayout = findViewById(AppResources.id.ll_flash);
        flashIcon = findViewById(AppResources.id.iv_flash_icon);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
    }

    private void onHelpClick() {
        String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHelpTip();
    }

    private void onBeginScanClick() {
        String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // The dialog is created once and reused across taps; the isAdded check stops it from being
        // shown twice while it is already up.
        if (loadingDialog == null) {
            loadingDialog = new BodyScanLoadingDialog(getResources().getString(AppResources.string.pub_identify_scan_loading_content));
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // handler is not declared here, so it is an inherited field; it is created on the main
        // looper only if it is still null.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The loading dialog stays up for 3000 ms. The SDK check runs when the delay ends, not at
        // tap time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Show a reward ad first when enabled, otherwise go straight to the result
                if (SdkManager.getSdkInfo() == null || !SdkManager.getSdkInfo().isEnabled()) {
                    goToResult();
                    return;
                }
                requestRewardAd();
            }
        }, 3000);
    }

    private void requestRewardAd() {
        // The callback ignores both result and showIdent, so any response leads to the result
        // screen.
        ScanIdentifyManager.getInstance().showRewardAd(8, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean result, String showIdent) {
                goToResult();
            }
        });
    }

    private void showHelpTip() {
        if (helpTipDialog == null) {
            helpTipDialog = new HandHelpTipDialog();
        }
        // The guide-popup event is sent only when the dialog is actually shown, not when it is
        // already added.
        if (!getSupportFragmentManager().isDestroyed() && !helpTipDialog.isAdded()) {
            trackGuidePopup(bodyPart);
            helpTipDialog.showDialog(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    private void trackGuidePopup(String bodyPart) {
        String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * The parameter shadows the field. The label names the next action: with the flash on it shows
     * the flash-off string. The camera receives 1 for on and 0 for off.
     */
    private void setFlashOn(boolean flashOn) {
        if (flashOn) {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            cameraView.setFlashMode(flashOn ? 1 : 0);
        }
    }

    /**
     * This activity is not finished, so when the result screen finishes, the user comes back here.
     */
    private void goToResult() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(BodyScanActivity.this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * The part key itself is the MMKV key, with a default of true, so the help tip shows once per
     * part. For example, the first "LEFT_HAND" visit shows it and stores false, and later
     * "LEFT_HAND" visits skip it.
     */
    private void showFirstTipIfNeeded() {
        if (StringUtils.isEmpty(bodyPart)) return;
        if (MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
            MMKV.defaultMMKV().encode(bodyPart, false);
            showHelpTip();
        }
    }

    private void onFlashClick(View v) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashOn(flashOn);
    }

    /**
     * The close listener is set again on each call. On close it runs the per-part check, so a part
     * that has never shown its help tip still gets it after the X-ray tip.
     */
    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }
        xRayTipDialog.setOnCloseListener(new XRayDialog.OnCloseListener() {
            @Override
            public void close() {
                showFirstTipIfNeeded();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tipIcon, getHelpTipAction());
        QfqFunctionUtil.setClickEvent(tipText, getHelpTipAction());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);
        QfqFunctionUtil.setClickEvent(startScanText, this::onBeginScanClick);
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    private Runnable getHelpTipAction() {
        if (helpTipAction == null) {
            helpTipAction = new Runnable() {
                @Override
                public void run() {
                    String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return helpTipAction;
    }


    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    /**
     * The animator moves the scan view's vertical bias linearly from 0.3 to 0.6 over 2400 ms and
     * restarts without end. For example, at 1200 ms the bias is 0.45. Each frame writes the bias
     * into the shared constraintSet and applies it to parentLayout.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float bias = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), bias);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // The animation is paused only while it is running; the next onResume calls
        // startScanAnimation again.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void onBackClick() {
        String bodyPartName = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the animator stops it from applying layout changes to this
        // activity after it is destroyed.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag and the UI are reset together with the camera mode, since the camera is
        // released below and must reopen with the flash off.
        flashOn = false;
        setFlashOn(false);
        pauseScanAnimation();
        if (cameraView != null) {
            // This pairs with startPreview in onResume, so the camera is held only while the
            // screen is visible.
            cameraView.releaseCamera();
        }
    }

}
