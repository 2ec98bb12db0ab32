/*
 * Shared base for permission dialogs built on a layout with a tip text and grant and cancel
 * buttons. onViewCreated finds the views, binds their clicks and fills the tip from the subclass's
 * getTipText. The grant button calls the subclass's onPermissionAction, and cancel reports false.
 * Every outcome goes through reportResult, which passes the boolean to the ToggleListener given to
 * setCallback and then dismisses.
 */
package com.velladex.toolkit.feature.tools.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velladex.toolkit.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.config5.ToggleListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class PermissionDialogBase extends BaseDialogFragment {
    private TextView cancelButton;
    private ToggleListener callback;
    private TextView grantedButton;
    private TextView tipText;

    private void bindTipText() {
        // Each view is null-checked because findViewById returns null for an id missing from the
        // layout, and calling setText on it would throw.
        if (tipText != null) {
            tipText.setText(getTipText());
        }
    }

    private void findViews() {
        tipText = rootView.findViewById(R.id.tv_permission_tip);
        grantedButton = rootView.findViewById(R.id.tv_granted);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void onGrantClicked() {
        onPermissionAction();
    }

    private void onCancel() {
        reportResult(false);
    }

    private void bindListeners() {
        if (cancelButton != null) {
            QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancel());
        }
        if (grantedButton != null) {
            QfqFunctionUtil.setClickEvent(grantedButton, () -> onGrantClicked());
        }
    }

    public abstract String getTipText();

    public abstract void onPermissionAction();

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must come first, since both later steps read the fields it sets.
        findViews();
        bindListeners();
        bindTipText();
    }

    // Notifies the listener, if any, and closes the dialog.
    public void reportResult(boolean success) {
        if (callback != null) {
            callback.onToggle(success);
        }
        dismiss();
    }

    /**
     * Must be set before the dialog reports; a result reported with no callback is dropped.
     */
    public void setCallback(ToggleListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }
}
