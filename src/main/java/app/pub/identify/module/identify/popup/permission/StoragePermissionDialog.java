/*
 * Storage permission dialog: the close icon reports false and the operation button calls
 * requestStoragePermission, which picks the permission set by Android version and reports through
 * the base callback.
 */
package app.pub.identify.module.identify.popup.permission;

import android.widget.ImageView;
import android.widget.TextView;

import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限弹窗
 */
public class StoragePermissionDialog extends StoragePermissionDialogBase {

    private ImageView ivClose;
    private TextView tvOperation;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void initViews() {
        ivClose = rootView.findViewById(AppResources.id.iv_close);
        tvOperation = rootView.findViewById(AppResources.id.tv_operation);

        bindClicks();
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvOperation, this::onOperationClicked);
    }

    /**
     * Closing counts as a refusal: the callback receives false before the dialog dismisses.
     */
    private void onCloseClicked() {
        finishWithResult(false);
    }

    private void onOperationClicked() {
        requestStoragePermission();
    }
}
