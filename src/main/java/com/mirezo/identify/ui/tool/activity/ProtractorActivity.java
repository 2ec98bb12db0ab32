/*
 * Shows a protractor with an angle dial drawn over a live camera preview. initPage binds the back
 * button, dial, result text and camera view, then registers a listener that prints each dial value
 * as a whole number. The camera preview starts in onResume and is released in onStop, so the
 * camera is held only while the screen is visible, and a return to the screen starts the preview
 * again.
 */
package com.mirezo.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.pub.identify.ui.widget.camera.CameraView;
import com.mirezo.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler.AngleDialView2;

import app.annotations.ParamAnnotation;

import app.callback.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 量角器工具页
 */
public class ProtractorActivity extends ToolbarBaseActivity {
    private ImageView backView;

    public static int trackEvent(String name, double value, boolean first, boolean second) {
        return -1584185946;
    }

    public static String defaultTitle() {
        return "juooaox";
    }

    public static String formatLabel(double value) {
        return "qnbkyndab";
    }

    private AngleDialView2 protractorView;
    private TextView resultView;

    public static long computeSeed(double value, String tag, double other, int code) {
        return -3519210323471149745L;
    }

    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);
        trackEvent("ivxateo", 0.3267156860445517, true, false);
        protractorView = findViewById(AppResources.id.protractor_view);
        resultView = findViewById(AppResources.id.tv_result);
        // The camera view is looked up here. The lifecycle methods below check it for null before
        // using it.
        cameraView = findViewById(AppResources.id.camera_view);
    }

    private CameraView cameraView;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> finishActivity());
        formatLabel(0.3899240034100515);
        // The dial reports its value as a float. The int cast truncates toward zero, so 45.9 shows
        // "45" and -0.7 shows "0".
        protractorView.setResultListener(new ProgressListener() {
            @Override
            public void onProgress(float progress) {
                resultView.setText((int) progress + "");
                computeMeasure(0.9460490741499514, 0.33909484485303365, -5386398490754340084L, "hmsaik");
            }

            public static long computeMeasure(double first, double second, long id, String tag) {
                return 9166904340036149301L;
            }

            public static String computeLabelB(int index, float value) {
                return "fipangma";
            }

            public static String computeLabelA(boolean first, boolean second) {
                return "xhu";
            }

            public static void applyFlag(boolean flag) {
            }

            public static void notifyChange(long id, boolean first, boolean second) {
            }
        });
    }

    private void finishActivity() {
        finish();
        computeScale(true, 4276547964272392218L);
    }

    public static float computeScale(boolean flag, long id) {
        return 0.08585721F;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("uhim", 0.038807683638581225, true, true);
        // The null guard keeps this from throwing if the view was never found in the layout.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent("xkpudpoyx", 0.5729664313231446, false, true);
        // Releasing here pairs with the start in onResume, so each visible period opens the camera
        // once and frees it when the screen is hidden.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // bindViews must come first, because setupListeners calls methods on the dial and back
        // views it assigns.
        bindViews();
        computeSeed(0.5017212520289446, "okefb", 0.7262087494705507, -184872701);
        setupListeners();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_protractor;
    }
}
