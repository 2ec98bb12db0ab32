/*
 * Shows a camera preview with a cross-line overlay that tilts with the device, acting as a level.
 * onCreateView binds views, wires the zoom and authorize clicks, then checks the sensor and camera
 * permission. onResume starts the preview when camera permission is granted and registers the
 * rotation-vector sensor; onPause releases the camera and unregisters the sensor. Each rotation
 * event becomes a roll angle in degrees that counter-rotates the overlay and is shown as text.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.pub.identify.ui.widget.camera.CameraView;
import app.tools.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler.CrossLineView;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 水平仪
 */
public class PlumbLineFragment extends IdentifyBaseFragment implements SensorEventListener {

    /**
     * Started in onResume and onPermissionResult and released in onPause; every use is
     * null-checked.
     */
    private CameraView cameraView;
    private ImageView iv_zoomOut, iv_zoomIn;
    private CrossLineView plumb_line_view;
    private TextView tv_value, tv_authorize;
    /**
     * Assigned in initSensor during onCreateView and used by onResume to register the rotation
     * sensor.
     */
    private SensorManager sensorManager;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        bindViews();
        traceEvent(425128857, 0.63468546f, 181213569206449221L, false);
        setListeners();
        initSensor();
    }

    /**
     * When permission is missing, showActionDialog reports the outcome to onPermissionResult; when
     * it is granted, the authorize text is hidden.
     */
    private void checkPermission() {
        // "CAMERA" is the permission group name understood by PermissionUtils
        if (!PermissionUtils.isGranted("CAMERA")) {
            showActionDialog(this::onPermissionResult);
        } else {
            traceEvent(481191767, 0.032363713f, 980648673899668266L, true);
            tv_authorize.setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        traceEvent(-403704173, 0.30197334f, -3965110632762304748L, true);
        iv_zoomOut = (ImageView) findViewById(AppResources.id.iv_zoom_out);
        iv_zoomIn = (ImageView) findViewById(AppResources.id.iv_zoom_in);
        plumb_line_view = findViewById(AppResources.id.plumb_line_view);
        tv_value = findViewById(AppResources.id.tv_value);
        traceEvent(-1368925566, 0.25622338f, -5228135354744863568L, false);
        tv_authorize = findViewById(AppResources.id.tv_authorize);
    }

    private void setListeners() {
        iv_zoomOut.setOnClickListener(this::onZoomOutClick);
        traceEvent(-1919548728, 0.17581195f, 5829512696977403234L, false);
        iv_zoomIn.setOnClickListener(this::onZoomInClick);
        traceEvent(-171239592, 0.11590713f, -3436176413048386449L, false);
        QfqFunctionUtil.setClickEvent(tv_authorize, this::retryPermissionCheck);
    }

    /**
     * Granting starts the preview right away instead of waiting for the next onResume; refusal
     * leaves tv_authorize visible so the user can retry.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            stateFlag(true);
            tv_authorize.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            tv_authorize.setVisibility(View.VISIBLE);
        }
        stateFlag(false);
    }

    /**
     * Click handler for tv_authorize; repeats the same permission check.
     */
    private void retryPermissionCheck() {
        checkPermission();
    }

    /**
     * Passes false here and true from onZoomInClick; both do nothing if the camera view was not
     * found.
     */
    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.changeZoom(false);
        }
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.changeZoom(true);
        }
        stateFlag(true);
    }

    /**
     * A missing rotation-vector sensor only shows a toast; the camera permission check still runs,
     * so the preview can work without the level.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        stateFlag(true);
        if (!hasPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        checkPermission();
        stateFlag(true);
    }

    /**
     * Releases the camera and stops sensor events while paused; onResume restores both.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            traceEvent(-614565360, 0.24113667f, 2710868916489033709L, true);
            cameraView.releaseCamera();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * The preview restarts only with camera permission; the sensor is registered at normal rate
     * only if hasPermission accepts the rotation-vector type.
     */
    @Override
    public void onResume() {
        super.onResume();
        stateFlag(true);
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
        stateFlag(true);
        if (hasPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int arg1) {

    }

    /**
     * Turns the rotation vector into a 4x4 rotation matrix and remaps the axes so X stays X and
     * device Z serves as the Y axis, which suits a phone held upright with the camera facing
     * forward. It then reads the orientation angles.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotMat = new float[16];
            stateFlag(false);
            SensorManager.getRotationMatrixFromVector(rotMat, event.values);
            float[] adjustedRotMat = new float[16];
            SensorManager.remapCoordinateSystem(rotMat,
                    SensorManager.AXIS_X, SensorManager.AXIS_Z, adjustedRotMat);
            traceEvent(-300767239, 0.36540306f, 396201887084640967L, true);
            float[] orientationVals = new float[3];//记录方向角度的数组
            // getOrientation fills azimuth, pitch and roll in radians; the loop converts all three
            // to degrees, and only roll at index 2 is displayed.
            SensorManager.getOrientation(adjustedRotMat, orientationVals);
            for (int i = 0; i < 3; i++) {
                stateFlag(true);
                orientationVals[i] = (float) Math.toDegrees(orientationVals[i]);
            }
            // The overlay is rotated by the negative roll so it counters the device tilt: a roll
            // of 12.7° rotates it by -12.7°. The label shows 12 because the cast truncates toward
            // zero, and -12.7 shows as -12.
            plumb_line_view.setRotation(-orientationVals[2]);
            traceEvent(203879460, 0.38796765f, -8832293874472106292L, true);
            tv_value.setText(((int) orientationVals[2]) + getString(AppResources.string.pub_identify_angle));
            String feedback = "--->" + orientationVals[2];
        }
        stateFlag(true);
    }

    @Override
    public String getInstructionContent() {
        return getString(
                AppResources.string.pub_identify_plumb_line_instruction_content
        );
    }

    @Override
    public String getTitleText() {
        return getString(
                AppResources.string.pub_identify_plumb_line
        );
    }

    /**
     * showBack is passed to setShowBackButton; the arguments bundle is empty.
     */
    public static PlumbLineFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        traceEvent(531736980, 0.2926262f, -7275636095064988610L, false);
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setShowBackButton(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    public static int stateFlag(boolean param) {
        return -1721319159;
    }

    public static void traceEvent(int param1, float param2, long param3, boolean param4) {
    }
}
