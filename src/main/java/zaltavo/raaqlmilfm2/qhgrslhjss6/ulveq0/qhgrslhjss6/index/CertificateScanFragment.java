/*
 * Offers two certificate scan entries, bank card and ID card. A tap records the chosen type,
 * checks that type's scan quota through ScanIdentifyManager, then checks camera permission, then
 * starts CertificateScanActivity with the type under "certificate_type". Over quota, a limit
 * dialog appears instead. Without permission, a tip dialog appears whose success callback launches
 * the scan. The certificateType field is the state shared between these steps: launchCertificate
 * reads it when it runs, so the type of the last tap is always the one passed.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.tools.feature.AppResources;
import app.toolbox.identify.ui.identify.dialog.ReachedLimitDialog;
import app.pub.identify.module.identify.popup.permission.CertificationPermissionDialog;
import app.tools.module.ui.module.identify.scan.CertificateScanActivity;

import app.core.AccessTokenManager;
import app.core.ScanIdentifyManager;

import app.listener.ResultCallback;

public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardLayout, idCardLayout;
    /** 101=bank card, 100=ID card */
    private int certificateType;

    private CertificationPermissionDialog permissionTipDialog;
    /**
     * Both dialogs are created lazily on first need and reused afterwards.
     */
    private ReachedLimitDialog reachedLimitDialog;

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = (LinearLayout) findViewById(AppResources.id.ll_bank_card);
        idCardLayout = (LinearLayout) findViewById(AppResources.id.ll_id_card);
        bankCardLayout.setOnClickListener(this::onBankCardClick);
        idCardLayout.setOnClickListener(this::onIdCardClick);

        // Pre-fetch token for certificate recognition
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClick(View v) {
        // Stored in the field before the checks, because launchCertificate may run later from the
        // permission dialog callback and reads the type from there.
        certificateType = 101;
        checkScanLimit(certificateType);
    }

    private void onIdCardClick(View v) {
        certificateType = 100;
        checkScanLimit(certificateType);
    }

    /**
     * For example, an ID card tap passes 100. Under the limit, the flow moves on to the permission
     * check; otherwise the limit dialog is shown.
     */
    private void checkScanLimit(int type) {
        boolean underLimit =
                ScanIdentifyManager.getInstance().isScanUnderLimit(type);
        if (underLimit) {
            checkCameraPermission();
        } else {
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            // Skips showing when the child manager is destroyed or the dialog is already added, so
            // repeated taps do not add it twice.
            if (!getChildFragmentManager().isDestroyed()
                    && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(
                        getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            launchCertificate();
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CertificationPermissionDialog();
            // The callback is attached only when the dialog is first built, since the same
            // instance serves every later tap.
            permissionTipDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        launchCertificate();
                    }
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(
                    getChildFragmentManager(), "permissionTip");
        }
    }

    private void launchCertificate() {
        Intent intent = new Intent(getContext(),
                CertificateScanActivity.class);
        // The scan screen reads the chosen type from this extra.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
