/*
 * Shared base for storage prompts: requestStoragePermission chooses READ_MEDIA_IMAGES on API 33
 * and above or the STORAGE group below it, requests it, and routes the outcome into
 * finishWithResult, which calls the optional callback and dismisses. A permanent denial with no
 * rationale opens the app settings. onActivityResult then repeats the version check to report
 * whether access is now granted.
 */
package app.pub.identify.module.identify.popup.permission;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import java.util.List;

import app.core.PermissionSettingsHelper;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.listener.ResultCallback;

/**
 * 存储权限弹窗基类
 * 请求存储权限、处理权限回调，被永久拒绝后引导到设置页。
 */
public abstract class StoragePermissionDialogBase extends BaseDialogFragment {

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
        // A null callback is skipped; the dialog still dismisses.
        if (callback != null) {
            callback.onResult(success);
        }

        dismiss();
    }

    /**
     * 请求权限
     * Android 13+ 申请 READ_MEDIA_IMAGES，否则申请 STORAGE
     */
    public void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRationale;
        // API 33 is Android 13, where image access is requested through READ_MEDIA_IMAGES; below
        // it the STORAGE group is expanded and the rationale is checked on READ_EXTERNAL_STORAGE
        // alone.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(
                    android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale = shouldShowRequestPermissionRationale(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // If the group expands to nothing, the method returns without calling finishWithResult, so
        // the dialog stays open and the callback is not called.
        if (permissions == null || permissions.length <= 0) return;

        // shouldShowRationale is assigned in two branches and so is not effectively final; this
        // copy lets the anonymous callback read it. It holds the value from before request(),
        // since the user's answer changes it.
        boolean capturedRationale = shouldShowRationale;
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullAnnotation List<String> permissionsGranted) {
                        finishWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever,
                                         @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                        // Example: a rationale of false before the request, with the permission in
                        // the forever-denied list, opens settings; a rationale of true, or an
                        // ordinary denial, reports false at once.
                        if (permissionsDeniedForever.size() > 0 && !capturedRationale) {
                            PermissionSettingsHelper.getInstance()
                                    .openSettingsForFragment(StoragePermissionDialogBase.this, StoragePermissionDialogBase.REQUEST_OPEN_SETTING);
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

        // resultCode is not consulted; the grant state is read again with the same version split,
        // using the "STORAGE" name below API 33.
        if (requestCode == REQUEST_OPEN_SETTING) {
            boolean granted;
            if (Build.VERSION.SDK_INT >= 33) {
                granted = PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                granted = PermissionUtils.isGranted("STORAGE");
            }

            finishWithResult(granted);
        }
    }

    private static final int REQUEST_OPEN_SETTING = 3000;

}
