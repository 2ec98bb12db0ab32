/*
 * Asks for fine location and then for the GPS provider to be on, and reports true through the base
 * class's reportResult once both hold. The grant button runs requestLocation via
 * onPermissionAction. A permanent denial opens the app settings screen with request code 5000. A
 * disabled GPS provider opens the location source settings with code 2000. On return,
 * onActivityResult re-checks the state for each code.
 */
package com.velladex.toolkit.feature.tools.dialogs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.velladex.toolkit.R;

import java.util.List;

import app.core.PermissionSettingsHelper;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

public class LocationPermissionDialog extends PermissionDialogBase {
    /**
     * Only the GPS provider counts, so this returns false with GPS off even if network location is
     * on.
     */
    private boolean checkGpsEnabled() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000: back from the app settings screen, 2000: back from the location source settings.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (granted) {
                // When the user comes back from app settings with the permission granted but GPS
                // off, they are sent on to location settings, so the flow then ends in the 2000
                // branch.
                if (checkGpsEnabled()) {
                    reportResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                reportResult(false);
            }
        } else if (requestCode == 2000) {
            // Back from location settings, only the GPS state decides the result; any other
            // request code reports nothing, so the dialog stays open.
            if (checkGpsEnabled()) {
                reportResult(true);
            } else {
                reportResult(false);
            }
        }
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    public void requestLocation() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (checkGpsEnabled()) {
                reportResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request so onDenied sees the rationale state from before this
            // prompt, not after it.
            final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever, @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                    // Denied for good: send the user to the settings screen instead.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        PermissionSettingsHelper.getInstance().openSettingsForFragment(
                                LocationPermissionDialog.this, 5000);
                    } else {
                        reportResult(false);
                    }
                }

                @Override
                public void onGranted(@NonNull @NonNullAnnotation List<String> permissionsGranted) {
                    // Goes through the static helper, which runs the same GPS check as
                    // requestLocation.
                    if (isLocationEnabled(LocationPermissionDialog.this)) {
                        reportResult(true);
                    } else {
                        openLocationSettings();
                    }
                }
            }).request();
        }
    }

    public static boolean isLocationEnabled(LocationPermissionDialog dialog) {
        return dialog.checkGpsEnabled();
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // onActivityResult ignores resultCode for this screen and re-checks the GPS provider
        // instead.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onPermissionAction() {
        requestLocation();
    }

    /**
     * Left empty because the base class finds views and binds clicks in onViewCreated.
     */
    @Override
    public void initViews() {
    }
}
