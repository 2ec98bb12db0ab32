/*
 * Shows a camera-preview magnifier with zoom controls. On view creation it binds the views and
 * wires the zoom buttons and the authorize prompt. It then checks camera permission, showing the
 * base class's camera dialog if permission is missing and hiding the prompt if it is granted. The
 * preview starts on resume when permission is held, or as soon as a grant arrives, and is released
 * on pause. The zoom buttons step the CameraView zoom down or up.
 */
package app.modules.identify.ui.tools.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.pub.identify.ui.widget.camera.CameraView;
import toolbox.module.identify.AppResources;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MagnifierFragment extends IdentifyBaseFragment {

    private CameraView cameraView;
    private ImageView zoomOutView;
    private ImageView zoomInView;
    private TextView authorizeView;

    /**
     * The arguments bundle stays empty; showBackButton survives recreation through the base
     * class's saved instance state.
     */
    public static MagnifierFragment newInstance(boolean showBackButton) {
        Bundle args = new Bundle();
        noop();
        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setShowBackButton(showBackButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_magnifier_instruction_content);
    }

    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        bindViews();
        noop();
        bindClickListeners();
        refreshCameraPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        noop();
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
    }

    /**
     * Releasing here pairs with startPreview in onResume, so the camera is held only while the
     * screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            noop();
            cameraView.releaseCamera();
        }
    }

    private void bindViews() {
        cameraView = (CameraView) findViewById(AppResources.id.camera_view);
        noop();
        zoomOutView = (ImageView) findViewById(AppResources.id.iv_zoom_out);
        zoomInView = (ImageView) findViewById(AppResources.id.iv_zoom_in);
        authorizeView = (TextView) findViewById(AppResources.id.tv_authorize);
    }

    private void refreshCameraPermission() {
        checkCameraPermission();
    }

    /**
     * Must run after bindViews: the zoom views are used here without a null check.
     */
    private void bindClickListeners() {
        zoomOutView.setOnClickListener(this::onZoomOutClick);
        noop();
        zoomInView.setOnClickListener(this::onZoomInClick);
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
        noop();
    }

    /**
     * changeZoom(false) zooms out and changeZoom(true) in onZoomInClick zooms in.
     */
    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.changeZoom(false);
        }
        noop();
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.changeZoom(true);
        }
    }

    private void onAuthorizeClick() {
        checkCameraPermission();
        noop();
    }

    /**
     * With permission already granted, the prompt is removed with GONE and no dialog appears; the
     * preview itself starts in onResume.
     */
    private void checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            noop();
            showActionDialog(this::onCameraPermissionResult);
        } else {
            authorizeView.setVisibility(View.GONE);
        }
    }

    /**
     * A grant applies the same startPreview call as onResume without waiting for the next resume. A
     * denial keeps the prompt visible so it can be tapped again.
     */
    private void onCameraPermissionResult(boolean authorized) {
        if (authorized) {
            noop();
            authorizeView.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    public static void noop() {
    }

}
