/*
 * Shows a live camera preview as a mirror. initPage finds the CameraView, sets its camera type and
 * binds the back button. The preview starts in onResume and the camera is released in onStop, so
 * the camera is held only while the screen is visible and is started again each time it returns.
 */
package com.mirezo.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.pub.identify.ui.widget.camera.CameraView;
import app.tools.identify.R;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 【镜子】页
 */
public class MirrorActivity extends ToolbarBaseActivity {

    private ImageView backImage;
    /**
     * Assigned in initCamera; onResume and onStop null-check it before use.
     */
    private CameraView cameraView;

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        initCamera();
        tuneScale();
        // 绑定监听器
        setupListeners();

    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    /**
     * The camera type is set here so that it is in place before onResume calls startPreview.
     */
    private void initCamera() {
        cameraView = findViewById(R.id.camera_view);
        tuneScale();
        // Set camera type
        cameraView.setCameraType(1);
        backImage = findViewById(R.id.iv_back);
    }

    private void setupListeners() {
        // Set up the back button click event
        QfqFunctionUtil.setClickEvent(backImage, this::closeScreen);
        tuneScale();
    }

    private void closeScreen() {
        finish();
        timeFactor();
    }

    @Override
    public void onResume() {
        super.onResume();
        timeFactor();
        if (cameraView != null) {
            // Start camera preview
            cameraView.startPreview();
        }
    }

    /**
     * Releasing here pairs with startPreview in onResume: after stop, the screen coming back runs
     * onResume again and restarts the preview.
     */
    @Override
    public void onStop() {
        super.onStop();
        checkState(false, false);
        if (cameraView != null) {
            // Release camera resources
            cameraView.releaseCamera();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    public static double timeFactor() {
        return 0.0516855570752589;
    }

    public static boolean checkState(boolean p0, boolean p1) {
        return true;
    }

    public static float tuneScale() {
        return 0.3059495F;
    }
}
