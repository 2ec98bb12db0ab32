/*
 * Asks the user for fine location permission and then for GPS, and reports one true or false to a
 * ResultCallback before closing. Cancel reports false; the settings button checks the permission,
 * requests it when missing, and sends the user to the system location settings (request code 2000)
 * or to the app's settings (5000) as needed. onActivityResult re-checks state when either screen
 * returns and ends the flow through finishWithResult, which calls the callback and then dismisses.
 * Both buttons first send a statistics event naming the button pressed.
 */
package app.client.identify.ui.identify.dialogs.weather;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.client.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import java.util.List;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.core.PermissionSettingsHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView cancelView;
    private TextView settingView;
    /**
     * Optional; when it is null the result is dropped but the dialog still closes.
     */
    private LocationPermissionDialog.ResultCallback resultCallback;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
        settingView = rootView.findViewById(AppResources.id.tv_setting);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancel());
        QfqFunctionUtil.setClickEvent(settingView, () -> onSetClicked());
    }

    private void onCancel() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnCancel")
                .send();
        finishWithResult(false);
    }

    private void onSetClicked() {

        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet")
                .send();
        // Already granted: true at once if GPS is on, otherwise the user is sent to turn it on and
        // the answer arrives in onActivityResult under code 2000.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request because afterwards the value reflects the user's new answer;
            // comparing the earlier value with the outcome separates an old permanent denial from
            // a fresh one.
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullAnnotation List<String> granted) {
                            if (isGpsOn(LocationPermissionDialog.this)) {
                                setResult(LocationPermissionDialog.this, true);
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullAnnotation List<String> deniedForever, @NonNull @NonNullAnnotation List<String> denied) {
                            // A permanent denial when the rationale flag was false beforehand
                            // opens the app settings, with the answer arriving in onActivityResult
                            // under code 5000; any other denial reports false.
                            if (deniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                                // Permanently denied: only the app settings can grant it now
                                PermissionSettingsHelper.getInstance().openSettingsForFragment(LocationPermissionDialog.this, 5000);
                            } else {
                                setResult(LocationPermissionDialog.this, false);
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * Reports the result to the callback and closes the dialog.
     *
     * @param result
     */
    private void finishWithResult(boolean result) {
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
        dismiss();
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }


    /**
     * Uses getContext(), so the fragment must be attached; only the GPS provider is checked, not
     * other location providers.
     */
    private boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5000 returns from the app settings: the permission is read again, and if granted
        // GPS is checked next, which may send the user on to the location settings before any
        // result.
        if (requestCode == 5000) {
            boolean permissionGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionGranted) {

                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            // Back from the location settings
            if (isGpsOn(this)) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
    }

    /**
     * Static wrappers through which the anonymous permission callback reaches isGpsEnabled and
     * finishWithResult on the given dialog.
     */
    public static boolean isGpsOn(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }

    public static void setResult(LocationPermissionDialog dialog, boolean result) {
        dialog.finishWithResult(result);
    }

    public void setResultCallback(LocationPermissionDialog.ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Each path in this dialog that reports true has just found GPS enabled; false comes from
     * cancel, a denial, or GPS still off after the location settings.
     */
    public interface ResultCallback {
        /**
         * @param result true : OK ; false : cancel
         */
        void onResult(boolean result);
    }
}
