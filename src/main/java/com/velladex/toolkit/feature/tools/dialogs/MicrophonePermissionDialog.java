/*
 * Asks for microphone access when the grant button triggers onPermissionAction, and reports the
 * outcome through reportResult. A grant reports true at once. A denial reports false unless the
 * permission was denied for good and no rationale was due beforehand. In that case the app
 * settings screen opens with request code 6000, and onActivityResult reports the permission state
 * on return.
 */
package com.velladex.toolkit.feature.tools.dialogs;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.velladex.toolkit.R;

import java.util.List;

import app.core.PermissionSettingsHelper;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

public class MicrophonePermissionDialog extends PermissionDialogBase {
    private void requestMicrophone() {
        // Read before the request so onDenied sees the rationale state from before this prompt,
        // not after it.
        final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.permission("MICROPHONE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever, @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                // Denied for good: send the user to the settings screen instead.
                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                    PermissionSettingsHelper.getInstance().openSettingsForFragment(
                            MicrophonePermissionDialog.this, 6000);
                } else {
                    reportResult(false);
                }
            }

            @Override
            public void onGranted(@NonNull @NonNullAnnotation List<String> permissionsGranted) {
                // The grant alone is enough here; unlike the location dialog, no second device
                // setting is checked.
                reportResult(true);
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored, and the dialog stays open.
        if (requestCode == 6000) {
            reportResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void onPermissionAction() {
        requestMicrophone();
    }

    @Override
    public void initViews() {
    }
}
