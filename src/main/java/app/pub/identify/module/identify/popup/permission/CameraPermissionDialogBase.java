/*
 * Shared base for camera prompts: a subclass button calls requestCameraPermission, and a grant, a
 * plain denial or a return from the settings page leads to finishWithResult, which notifies the
 * optional callback and dismisses. A permanent denial with no rationale instead opens the app
 * settings and waits for onActivityResult with REQUEST_OPEN_SETTING before reporting anything.
 */
package app.pub.identify.module.identify.popup.permission;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import java.util.List;

import app.core.PermissionSettingsHelper;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.listener.ResultCallback;

/**
 * 相机权限弹窗基类
 * 请求相机权限、处理权限回调，被永久拒绝后引导到设置页。
 */
public abstract class CameraPermissionDialogBase extends BaseDialogFragment {

    private ResultCallback callback;

    /**
     * 设置结果回调
     */
    public void setCallback(ResultCallback callback) {

        this.callback = callback;
    }

    /**
     * 完成并返回结果
     */
    public void finishWithResult(boolean success) {
        // A null callback is skipped, so the dialog still dismisses without reporting a result.
        if (callback != null) {
            callback.onResult(success);
        }

        dismiss();
    }

    /**
     * 请求相机权限
     */
    public void requestCameraPermission() {
        // Read before request(), because the user's answer to the system prompt changes this
        // value; with the forever-denied list it separates a denial that was already permanent
        // from one made just now.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA);

        // "CAMERA" is a PermissionUtils group name that the library expands into the camera
        // permission.
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullAnnotation List<String> permissionsGranted) {
                        finishWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever,
                                         @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                        // Only a permanent denial with no rationale pending goes to settings; any
                        // other denial reports false right away.
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            PermissionSettingsHelper.getInstance()
                                    .openSettingsForFragment(CameraPermissionDialogBase.this, REQUEST_OPEN_SETTING);
                        } else {
                            finishWithResult(false);
                        }
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is ignored: the grant state is read again on return, so granting the
        // permission in settings counts as success.
        if (requestCode == REQUEST_OPEN_SETTING) {

            finishWithResult(PermissionUtils.isGranted("CAMERA"));
        }
    }

    private static final int REQUEST_OPEN_SETTING = 30001;

}
