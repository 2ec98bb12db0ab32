/*
 * Shows the camera permission prompt. initViews finds the tip text and the two buttons in the
 * inflated layout, binds their clicks, then fills in the tip. The grant button hands off to the
 * inherited requestCameraPermission. The cancel button ends the dialog through
 * finishWithResult(false).
 */
package com.velladex.toolkit.feature.tools.dialogs;

import android.widget.TextView;

import com.velladex.toolkit.R;
import app.pub.identify.module.identify.popup.permission.CameraPermissionDialogBase;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends CameraPermissionDialogBase {
    private TextView cancelButton;
    private TextView grantedButton;
    private TextView tipText;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(grantedButton, () -> onGrantedClicked());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
    }

    private void onCancelClicked() {
        finishWithResult(false);
    }

    private void showTip() {
        tipText.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    private void findViews() {
        grantedButton = rootView.findViewById(R.id.tv_granted);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        tipText = rootView.findViewById(R.id.tv_permission_tip);
    }

    private void onGrantedClicked() {
        requestCameraPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindClicks and showTip read the fields it sets, and
        // those fields are null until then.
        findViews();
        bindClicks();
        showTip();
    }
}
