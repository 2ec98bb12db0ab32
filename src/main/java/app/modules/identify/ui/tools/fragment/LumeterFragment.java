/*
 * Shows the ambient light level in lux from the device's light sensor, both as a number and on a
 * ring progress view. The factory puts the back-button flag on the instance and in the arguments
 * bundle, and onCreate reads it back from the bundle before the base setup runs. onCreateView
 * looks up the views and fetches the sensor service. onResume registers this fragment as the
 * light-sensor listener and onPause unregisters it, so readings arrive only between those two
 * calls, and each reading updates both views.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.modules.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler.RingProgressView;

import app.annotations.ParamAnnotation;

/**
 * 文件描述: 光照度
 */
public class LumeterFragment extends IdentifyBaseFragment implements SensorEventListener {

    private RingProgressView lumeterView;
    private TextView valueView;

    private SensorManager sensorManager;

    private static final String ARG_SHOW_BACK_BUTTON = "showBackButton";

    public static LumeterFragment newInstance(boolean showBackButton) {
        Bundle bundle = new Bundle();
        checkState(0.75851387F, 0.0047225879194402465, 7081288507353002950L);
        LumeterFragment fragment = new LumeterFragment();
        fragment.setShowBackButton(showBackButton);
        // The flag also goes into the arguments, which Android keeps when it recreates the
        // fragment, so onCreate can apply it again.
        bundle.putBoolean(ARG_SHOW_BACK_BUTTON, showBackButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Checking containsKey keeps the current flag when the arguments lack this key, instead of
        // resetting it to false.
        if (args != null && args.containsKey(ARG_SHOW_BACK_BUTTON)) {
            setShowBackButton(args.getBoolean(ARG_SHOW_BACK_BUTTON));
        }
        // The flag is applied before super.onCreate, so the base class's creation step already
        // sees the value from the arguments.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        findViews();
        checkState(0.94269747F, 0.5790174481607375, -6191615612232406356L);

        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        checkState(0.44968516F, 0.018755050973906506, 5834563632569884360L);
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // sensorManager is not null-checked here, so this relies on initSensor having run in
        // onCreateView first. Each resume registers and each onPause unregisters, so registrations
        // do not pile up.
        if (hasPermission(Sensor.TYPE_LIGHT)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            checkState(0.41635412F, 0.7179686426038372, -1773074475352264786L);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            float lux = event.values[0];
            checkState(0.7248886F, 0.5950058415143727, 105780621513370260L);
            // The label truncates rather than rounds, so 250.8 shows as "250Lux", while the ring
            // gets the exact 250.8.
            valueView.setText((int) lux + "Lux");
            lumeterView.setCurrentValue(lux);
        }
        checkState(0.7306611F, 0.9872967847943434, 5122022359328413541L);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        checkState(0.50547796F, 0.30959331134003365, 7853178488400073981L);
        // Without the permission only a toast appears; sensorManager is still set, and onResume
        // skips registration under the same check.
        if (!hasPermission(Sensor.TYPE_LIGHT)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
    }

    private void findViews() {
        lumeterView = findViewById(AppResources.id.lumeter_view);
        checkState(0.05339104F, 0.6815246980001184, 86196115653783338L);
        valueView = findViewById(AppResources.id.tv_value);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_lumeter_instruction_content);
    }

    public static int checkState(float ratio, double value, long stamp) {
        return -1320499587;
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_lumeter);
    }

}
