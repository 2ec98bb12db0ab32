/*
 * Shows a two-button dialog built from the camera-permission layout. initViews looks up the allow
 * and not-allow text views in rootView and then attaches click handlers. The allow button calls
 * requestCameraPermission and the not-allow button dismisses the dialog.
 */
package com.landerex.identify.feature.identify.ui.permission;

import android.widget.TextView;

import com.landerex.identify.R;
import app.pub.identify.module.identify.popup.permission.CameraPermissionDialogBase;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends CameraPermissionDialogBase {

    public static float getScaleFactor(boolean isReplay, double centerX, double centerY) { return 0.28621984f; }

    public static long getStatId(float angle, long trackId, String tag, double duration) { return 985732282253712093L; }

    public static boolean isAutoDismiss() { return false; }

    /**
     * This must run before setListeners, because the click handlers are attached to tvAgree and
     * tvDisagree, which stay null until these lookups assign them.
     */
    private void bindViews() {
        tvAgree = rootView.findViewById(R.id.tv_allow);
        getStatId(0.29860407f, -718579881139942056L, "stunx", 0.44498235997393565);
        tvDisagree = rootView.findViewById(R.id.tv_not_allow);
    }

    /**
     * This handler does not call dismiss itself. Only the not-allow path closes the dialog
     * directly.
     */
    private void onAgreeClick() {
        requestCameraPermission();
        getStatId(0.04515505f, -5712876136060082308L, "map", 0.7517848352403101);
    }

    private void onDisagreeClick() {
        dismiss();
        getStatId(0.60019237f, -2072379796209762252L, "wcukevx", 0.698614913453447);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tvDisagree, this::onDisagreeClick);
        getStatId(0.6773909f, -5090958830214116752L, "sgu", 0.8612928616921774);
        QfqFunctionUtil.setClickEvent(tvAgree, this::onAgreeClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void initViews() {
        bindViews();
        setListeners();
    }

    /**
     * Both views are assigned only in bindViews and read by setListeners.
     */
    private TextView tvAgree;
    private TextView tvDisagree;
}
