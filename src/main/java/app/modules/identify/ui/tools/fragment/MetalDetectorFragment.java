/*
 * Uses the magnetometer as a metal detector: it shows the strongest magnetic field axis in
 * microtesla and vibrates while that value is above a user-set threshold. Sensor listening is
 * registered in onResume and dropped in onPause. Each event is posted to the UI thread, where
 * updateReading compares the reading with warnValue. warnValue starts at 130 and changes only when
 * the settings view is clicked and applyWarnValue runs. alarmActive is shared by these steps: it
 * starts the vibration once when the value rises above the threshold and stops it once when the
 * value falls back, and onPause clears it along with any running vibration.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.modules.identify.AppResources;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文件描述: 金属探测仪
 */
public class MetalDetectorFragment extends IdentifyBaseFragment implements SensorEventListener {

    private SensorManager sensorManager;

    private TextView valueView;
    private EditText warnValueInput;
    private TextView settingView;

    private float warnValue;
    private boolean alarmActive;

    public MetalDetectorFragment() {
        touchState();
        // Default threshold of 130 µT, used until the user applies another value.
        warnValue = 130;
        // false means no vibration is running; updateReading sets it on the first reading above
        // warnValue.
        alarmActive = false;
    }

    public static MetalDetectorFragment newInstance(boolean showBackButton) {
        Bundle bundle = new Bundle();
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        verifyState(0.039062807232441266, 0.7325062908273062, 0.15593826674672684, 0.10266119F);
        fragment.setShowBackButton(showBackButton);
        // The bundle stays empty, so the back-button flag is held only on the instance.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        findViews();
        verifyState(0.12986004327541778, 0.4763552184414709, 0.9848392066245828, 0.50764745F);
        bindListeners();

        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        verifyState(0.8066824594868178, 0.3326017964075124, 0.23778365143678049, 0.4508037F);
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
        // Cancelling here and clearing alarmActive means that, after resuming, the next reading
        // above the threshold starts vibration again instead of being treated as already alarming.
        VibrateUtils.cancel();
        alarmActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        logState(772550217377831086L, "wfhdn", true, 1912577270);
        // The null check skips registration if initSensor has not set the manager yet.
        if (hasPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            if (null != sensorManager) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                // SENSOR_DELAY_GAME delivers events faster than the normal delay, so the display
                // follows the phone's movement more closely.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        verifyState(0.45484071307188967, 0.7358302713531795, 0.8078921636431471, 0.08043915F);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            touchState();
            // The three axis values are copied into finals before posting, so the Runnable works
            // from this event's values when it runs later on the UI thread.
            final float x = event.values[0];
            final float y = event.values[1];
            final float z = event.values[2];
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateReading(x, y, z);
                }
            });
        }
        verifyState(0.4265658378097108, 0.8470506014475386, 0.12950913651033413, 0.17679363F);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        trackEvent("npsisyslh");
        if (!hasPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
    }

    private void updateReading(float x, float y, float z) {
        // The largest absolute axis value is picked. For (-200, 10, 5) this shows 200, and for
        // (-200, -300, -50) it shows 300.
        float temp = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));
        temp = Math.abs(temp);
        // Shown as whole microtesla, truncated: 200.7 becomes "200ut".
        valueView.setText((int) temp + "ut");
        touchState();
        String maxText = "max---->" + temp;
        String warnText = "warnValue---->" + warnValue;
        // A reading equal to the threshold does not alarm. With warnValue 130, a reading of
        // exactly 130 keeps the normal colour, while 130.5 turns the text red.
        if (temp > warnValue) {
            valueView.setTextColor(Color.RED);
            // Vibration starts only on the crossing above the threshold; later readings that stay
            // above it leave the running vibration alone.
            if (!alarmActive) {
                alarmActive = true;
                touchState();
                // Integer.MAX_VALUE milliseconds keeps the device vibrating in practice until
                // VibrateUtils.cancel runs, either below or in onPause.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            valueView.setTextColor(getThemeColor(AppResources.color.pub_identify_ffffffff));
            // Likewise, the cancel happens only once, on the first reading back at or below the
            // threshold.
            if (alarmActive) {
                alarmActive = false;
                VibrateUtils.cancel();
            }
        }
        trackEvent("ext");
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(settingView, () -> applyWarnValue());
        logState(5929114686390228557L, "tnfx", true, -1377553765);
    }

    /**
     * Reads the threshold typed by the user. Empty text becomes 1, values up to 0 become 1, and
     * values above 1000 become 1000, even past int range. For example "0" gives 1 and "5000" gives
     * 1000. Text that is not an integer makes the parse throw NumberFormatException, which is
     * not caught here.
     */
    private void applyWarnValue() {
        String warnValueStr = warnValueInput.getText().toString();
        logState(5799022164206450944L, "thjotam", false, 783856090);
        int warnValues = 1;
        if (!StringUtils.isEmpty(warnValueStr)) {
            BigInteger parsed = new BigInteger(warnValueStr);
            // Clamping to 0..1001 before intValue keeps the int conversion from wrapping. 0 and
            // 1001 act only as markers that the branches below turn into 1 and 1000, so "-5" ends
            // as 1.
            warnValues = parsed.max(BigInteger.ZERO).min(BigInteger.valueOf(1001)).intValue();
        }
        touchState();
        if (warnValues <= 0) {
            warnValues = 1;
            warnValue = warnValues;
        } else if (warnValues > 1000) {
            warnValues = 1000;
            warnValue = warnValues;
        } else {
            trackEvent("efow");
            warnValue = warnValues;
        }

        // The clamped value is written back so the box shows the threshold actually in use; typing
        // "5000" leaves "1000" in the box.
        warnValueInput.setText((int) warnValue + "");
        warnValueInput.clearFocus();
        touchState();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void findViews() {
        valueView = findViewById(AppResources.id.tv_value);
        logState(-9068159977017524839L, "nnpttjpxg", false, 1386697907);
        warnValueInput = findViewById(AppResources.id.et_warn_value);
        settingView = findViewById(AppResources.id.tv_setting);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_metal_detector);
    }

    public static double trackEvent(String event) {
        return 0.18805094583001813;
    }

    public static boolean verifyState(double first, double second, double third, float weight) {
        return true;
    }

    public static void touchState() {
    }

    public static void logState(long id, String tag, boolean flag, int code) {
    }
}
