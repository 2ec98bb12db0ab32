/*
 * Shows the camera permission prompt as a top-anchored dialog. Its two buttons either finish with
 * false or hand off to the inherited camera request, which reports the outcome through the base
 * callback.
 */
package app.pub.identify.module.identify.popup.permission;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限弹窗
 */
public class CameraPermissionDialog extends CameraPermissionDialogBase {

    private TextView tvNotAllow;
    private TextView tvAllow;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void initViews() {
        // Views are looked up in rootView, so this must run after rootView holds the inflated
        // layout from getLayoutId.
        tvNotAllow = rootView.findViewById(AppResources.id.tv_not_allow);
        tvAllow = rootView.findViewById(AppResources.id.tv_allow);
        bindClicks();
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(tvNotAllow, this::onNotAllowClicked);
        QfqFunctionUtil.setClickEvent(tvAllow, this::onAllowClicked);
    }

    private void onNotAllowClicked() {
        finishWithResult(false);
    }

    private void onAllowClicked() {
        requestCameraPermission();
    }

    /**
     * Runs after super.onStart, so these window values are the last ones set; gravity TOP pins the
     * dialog to the top edge.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP;
                // Leaves a 16dp margin on each side: on a 1080px-wide screen at density 3, 32dp is
                // 96px, so the width is 984px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

}
