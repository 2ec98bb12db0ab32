/*
 * Camera tip dialog with an optional custom message: the close icon reports false and the
 * operation button starts the inherited camera permission request.
 */
package app.pub.identify.module.identify.popup.permission;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限提示弹窗
 */
public class CameraTipDialog extends CameraPermissionDialogBase {

    private ImageView ivClose;
    private TextView tvOperation;
    private TextView tvContent;

    private String message;

    public CameraTipDialog() {
    }

    /**
     * The no-arg constructor leaves message null, which keeps the layout's own text.
     */
    public CameraTipDialog(String message) {
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void initViews() {
        ivClose = rootView.findViewById(AppResources.id.iv_close);
        tvOperation = rootView.findViewById(AppResources.id.tv_operation);
        tvContent = rootView.findViewById(AppResources.id.tv_content);

        bindClicks();
        // Runs after the view lookups because it writes into tvContent.
        bindMessage();
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvOperation, this::onOperationClicked);
    }

    private void bindMessage() {
        // A null or empty message leaves the layout's text unchanged.
        if (!StringUtils.isEmpty(message)) {

            tvContent.setText(message);
        }
    }

    private void onCloseClicked() {
        finishWithResult(false);
    }

    private void onOperationClicked() {
        requestCameraPermission();
    }
}
