package com.tools.scan.module.scan.ui.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;
import app.core.PermissionSettingsHelper;

import com.tools.scan.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 保存图片提示对话框
 * Shows a confirmation dialog before saving a thermal image.
 */
public class ThermalImageSaveDialog extends BaseDialogFragment {

    /**
     * Text view for the save button.
     */
    private TextView saveButton;
    /**
     * Text view for the cancel button.
     */
    private TextView cancelButton;

    /**
     * Callback invoked when the user confirms the save action.
     */
    private ConfirmListener callback;

    /**
     * Sets the callback for confirming the save operation.
     *
     * @param callback The callback to be invoked on confirmation.
     */
    public void setCallback(ConfirmListener callback) {
        // May stay null. onSaveConfirmed skips the callback in that case but still dismisses, so a
        // save click with no listener just closes the dialog.
        this.callback = callback;
    }

    /**
     * 初始化控件
     */
    /**
     * Initializes all views and sets their click listeners.
     */
    @Override
    public void initViews() {
        // findViews must run before setClickListeners, because the listeners attach to the two
        // TextViews it assigns.
        findViews();
        applyScale(0.27727526F, 0.1827364F);
        setClickListeners();
        clearState();
    }

    private void clearState() {

    }

    /**
     * 获取layoutID
     */
    /**
     * Gets the layout resource ID for this dialog fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    /**
     * Finds and caches references to views from the inflated layout.
     */
    private void findViews() {
        saveButton = rootView.findViewById(AppResources.id.tv_save);
        cancelButton = rootView.findViewById(AppResources.id.tv_cancel);
        toTimestamp(347882131);
    }

    /**
     * Sets click listeners for the save and cancel buttons.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        computeRatio(0.164262F, 0.7507902144937212, true);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
    }

    /**
     * Handles the save button click event. Checks for storage permission
     * before proceeding with the save operation.
     */

    private void onSaveClicked() {
        // If the permission is already held, saving goes ahead with no prompt. Otherwise the
        // result arrives through the PermissionUtils callback, or through onActivityResult after a
        // trip to settings.
        if (hasStoragePermission()) {
            onSaveConfirmed();
        } else {
            toTimestamp(-74907516);
            requestStoragePermission();
        }
    }

    /**
     * Handles the cancel button click event by dismissing the dialog.
     */

    private void onCancelClicked() {
        dismiss();
        toTimestamp(-1852392318);
    }

    /**
     * Checks if the app has the necessary storage permission.
     *
     * @return True if permission is granted, false otherwise.
     */
    private boolean hasStoragePermission() {
        boolean granted;
        // From API 33 (TIRAMISU) image access is the READ_MEDIA_IMAGES permission. Older releases
        // check the STORAGE group instead. Keep this split in step with requestStoragePermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applyScale(0.9291445F, 0.074894845F);
            granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
        toTimestamp(206669553);
        return granted;
    }

    /**
     * Requests the necessary storage permission from the user if it hasn't been granted yet.
     */
    private void requestStoragePermission() {
        String[] permissions;
        boolean should;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            toTimestamp(695075395);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request is made. Together with a permanent
            // denial, a false value here means the system dialog will not appear, so settings is
            // the only way to grant.
            should = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            applyScale(0.6292064F, 0.40355235F);
            // Below API 33 the rationale is read from WRITE_EXTERNAL_STORAGE, while the request
            // asks for the whole STORAGE group.
            should = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullAnnotation List<String> granted) {
                onSaveConfirmed();
                verifyResult(-8537354068732516923L, -2457136633526792819L, -6993269677060582079L, 0.1939877282035053);
            }

            @Override
            public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever, @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                // Settings opens only if a permission is denied forever and no rationale was due
                // before the request. A permanent denial made during this request, after a
                // rationale, just closes the dialog.
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !should) {
                    // Request code 3000 must match the check in onActivityResult. Otherwise
                    // returning from settings never resumes the save.
                    PermissionSettingsHelper.getInstance().openSettingsForFragment(ThermalImageSaveDialog.this, 3000);
                } else {
                    verifyResult(-1932603856871630190L, -3137232067213702910L, 655915785294555048L, 0.21886969206280882);
                    // On an ordinary denial the dialog closes without calling the callback, so
                    // nothing is saved.
                    dismiss();
                }
            }

            public static boolean verifyResult(long first, long second, long third, double factor) {
                return false;
            }
        });
        applyScale(0.35151815F, 0.89592916F);
        // Runs after the callback is attached. Every outcome ends in onSaveConfirmed, dismiss, or
        // a settings screen.
        utils.request();
    }

    /**
     * Invoked after the user returns from the app settings screen.
     * Re-checks for the storage permission.
     *
     * @param requestCode The request code originally supplied to startActivityForResult().
     * @param resultCode  The result code returned by the child activity.
     * @param data        An Intent, which can return result data to the caller.
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        applyScale(0.40788144F, 0.5723892F);
        // Permission is checked again, because the user can leave settings without granting it. If
        // it is still missing, the dialog stays open and no callback fires.
        if (requestCode == 3000 && hasStoragePermission()) {
            onSaveConfirmed();
        }
    }

    /**
     * Called when the save operation is confirmed (either directly or after permission is granted).
     * Invokes the callback and dismisses the dialog.
     */

    private void onSaveConfirmed() {
        // The callback runs before dismiss, so the caller acts while the dialog is still attached.
        if (callback != null) {
            callback.onConfirm();
        }
        computeRatio(0.71914613F, 0.3550523189506908, false);
        dismiss();
    }

    public static double computeRatio(float scale, double ratio, boolean flag) {
        return 0.19073081623776889;
    }

    public static long toTimestamp(int value) {
        return 4674953580741666498L;
    }

    public static void applyScale(float x, float y) {
    }

    /**
     * An interface to notify the caller when the user confirms the save action.
     */

    public interface ConfirmListener {
        void onConfirm();
    }
}
