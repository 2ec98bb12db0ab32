/*
 * Certification consent dialog: disagreeing reports false through the base callback. Agreeing
 * starts the inherited camera permission request, and its grant, denial or settings round trip
 * decides the reported result.
 */
package app.pub.identify.module.identify.popup.permission;

import android.widget.TextView;

import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 认证权限弹窗
 */
public class CertificationPermissionDialog extends CameraPermissionDialogBase {

    private TextView tvDisagree;
    private TextView tvAgree;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void initViews() {
        tvDisagree = rootView.findViewById(AppResources.id.tv_disagree);
        tvAgree = rootView.findViewById(AppResources.id.tv_agree);

        bindClicks();
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(tvDisagree, this::onDisagreeClicked);
        QfqFunctionUtil.setClickEvent(tvAgree, this::onAgreeClicked);
    }

    private void onDisagreeClicked() {
        finishWithResult(false);
    }

    private void onAgreeClicked() {
        requestCameraPermission();
    }
}
