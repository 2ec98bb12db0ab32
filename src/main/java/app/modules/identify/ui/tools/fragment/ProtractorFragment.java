/*
 * Shows a protractor dial laid over a live camera preview, with the current angle as text. A tap
 * on the status text toggles a lock. Locking takes a picture, and the picture callback shows it in
 * lockIcon and then releases the camera, which freezes the frame. Unlocking hides that image and
 * restarts the preview. The preview runs only when camera permission is granted: it starts in
 * onResume and is released in onPause. Without permission, the base class's action dialog is
 * shown, and agreeing hides the authorize text and starts the preview.
 */
package app.modules.identify.ui.tools.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.toolbox.identify.AppResources;
import app.pub.identify.ui.widget.camera.CameraView;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler.AngleDialView;

import app.core2.DisplayUtil;

import camera.CameraControl;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorFragment extends IdentifyBaseFragment {

    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private CameraView cameraView;
    private AngleDialView protractorView;
    private TextView angleText;
    private TextView statusText;
    private ImageView lockIcon;
    private TextView authorizeText;

    /**
     * Becomes true after a permitted lock tap asks for a picture. It flips on every permitted tap,
     * whether or not a picture arrives.
     */
    private boolean locked = false;

    public static ProtractorFragment newInstance(boolean hasAds) {
        Bundle args = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        // The hasAds argument becomes the base class's back-button flag.
        fragment.setShowBackButton(hasAds);
        fragment.setArguments(args);
        return fragment;
    }

    private CameraControl.TakePictureCallback takePictureCallback = new CameraControl.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bm, int degree) {
            // A null bitmap returns early, leaving the icon's previous content and the camera
            // untouched.
            if (null == bm) {
                return;
            }
            lockIcon.setImageBitmap(bm);
            lockIcon.setVisibility(View.VISIBLE);
            if (null != cameraView) {
                // Releasing after the capture leaves the still image as the only visible frame
                // until unlocking restarts the preview.
                cameraView.releaseCamera();
            }
        }
    };

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        // Shows the dial's starting angle and, on first creation, prompts for camera permission if
        // it is missing.
        refreshAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause frees the camera; onResume restarts the preview only if permission is
        // still granted.
        if (null != cameraView) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCamera();
    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        protractorView = findViewById(AppResources.id.protractor_view);
        angleText = findViewById(AppResources.id.tv_angle);
        statusText = findViewById(AppResources.id.tv_status);
        lockIcon = findViewById(AppResources.id.iv_lock);
        authorizeText = findViewById(AppResources.id.tv_authorize);
    }

    private void bindListeners() {
        if (null != cameraView) {
            cameraView.setTakePictureCallBack(takePictureCallback);
        }
        protractorView.setResultListener(angle -> onAngleChanged(angle));
        QfqFunctionUtil.setClickEvent(statusText, () -> onLockClicked());
        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClicked());
    }

    private void resumeCamera() {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            if (null != cameraView) {
                cameraView.startPreview();
            }
        }
    }

    private void refreshAngle() {
        float angle = protractorView.getCurrentAngle();
        // The angle is formatted by DisplayUtil and the angle unit string is appended, the same
        // format onAngleChanged uses.
        angleText.setText(DisplayUtil.formatDecimal(angle) + getString(AppResources.string.pub_identify_angle));
        if (!PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            showAuthorizeDialog();
        }
    }

    private void onAngleChanged(float angle) {
        angleText.setText(DisplayUtil.formatDecimal(angle) + getString(AppResources.string.pub_identify_angle));
    }

    private void onLockClicked() {
        // Without permission the tap only shows a toast, and locked stays unchanged.
        if (!PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_protractor_lock_tip));
            return;
        }
        if (locked) {
            statusText.setText(getString(AppResources.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if (null != cameraView) {
                cameraView.startPreview();
            }
        } else {
            statusText.setText(getString(AppResources.string.pub_identify_re_measure));
            if (null != cameraView) {
                cameraView.takePicture();
            }
        }
        // Flips after acting. The first tap sees false, takes a picture, shows re-measure and sets
        // true. The second tap sees true, shows lock, hides the icon, restarts the preview and
        // sets false.
        locked = !locked;
    }

    private void onAuthorizeClicked() {
        showAuthorizeDialog();
    }

    private void showAuthorizeDialog() {
        // The agree flag from the base class's dialog decides whether the authorize text is hidden
        // and the preview started.
        showActionDialog(agree -> updateAuthorizeVisibility(agree));
    }

    private void updateAuthorizeVisibility(boolean agree) {
        if (agree) {
            authorizeText.setVisibility(View.INVISIBLE);
            // resumeCamera checks permission again, so the preview starts only if the permission
            // is actually granted.
            resumeCamera();
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_protractor_instruction_content);
    }

    public static double computeRatio(int first, int second) {
        return 0.43093358968386497;
    }

    public static String resolveLabel(int code, double first, double second) {
        return "pvoyj";
    }

    public static boolean checkState(float value, int first, int second, boolean enabled) {
        return true;
    }
}
