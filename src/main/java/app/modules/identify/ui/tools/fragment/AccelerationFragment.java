/*
 * Shows live accelerometer readings: the absolute acceleration along each of the three axes and
 * the largest of them. The sensor manager is fetched when the view is created. The fragment
 * registers itself as the listener on resume and unregisters on pause, so readings arrive only
 * while it is resumed. Each event is compared with the values last shown, and a text view is
 * rewritten only when its value has moved by more than 0.2.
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

import app.annotations.ParamAnnotation;
import app.core2.DisplayUtil;

import com.dorvitra.identify.AppResources;

/**
 * 加速度传感器检测页面
 */
public class AccelerationFragment extends IdentifyBaseFragment implements SensorEventListener {

    /**
     * Set in initSensor; onResume calls it without a null check, so initSensor must have run
     * before the first resume.
     */
    private SensorManager sensorManager;
    private TextView valueText;
    private TextView xText;
    private TextView yText;
    private TextView zText;

    /**
     * Last absolute axis values written to xText, yText and zText; they start at 0, so the first
     * reading above 0.2 on an axis is always shown.
     */
    private float lastX,lastY,lastZ;
    /**
     * Last largest-axis value written to valueText, kept so small changes do not redraw it.
     */
    private float lastMax;
    

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Views are looked up before the sensor setup so the TextView fields are set before any
        // reading can arrive.
        initViews();
        recordTrace(true,true,0.23901488351139422,0.572403844211007);
        initSensor();
    }



    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_acceleration);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        recordCount(0.8113802551439334);
        // Only a toast is shown here; registration happens in onResume under the same
        // hasPermission check, so a failed check leaves the screen without readings.
        if (!hasPermission(Sensor.TYPE_ACCELEROMETER)) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        
    }

    @Override
    public void onPause() {
        super.onPause();
        recordTrace(true,false,0.3051862587305565,0.7879678101952867);
        // Guards against a pause before initSensor has set the manager.
        if (sensorManager != null){
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        recordCount(0.5061493016163267);
        // SENSOR_DELAY_GAME asks for frequent updates, so the 0.2 thresholds below keep the labels
        // from being rewritten on every event.
        if (hasPermission(Sensor.TYPE_ACCELEROMETER)){
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only one sensor type is registered, but the type is still checked before the
        // three-element values array is read.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
            recordCount(0.48605115635240204);
            // Works on a copy of the event's array, so the arithmetic below does not touch the
            // event's own values.
            float[] values = event.values.clone();


            try {
                recordTrace(false,true,0.8937034743081645,0.47712411958599865);
                // Absolute values make the display ignore direction, e.g. -9.81 and 9.81 on an
                // axis show the same number.
                float ax = Math.abs(values[0]);
                float ay = Math.abs(values[1]);
                float az = Math.abs(values[2]);


                recordCount(0.35554375734993793);
                // Largest magnitude of the three axes, e.g. (0.3, -9.8, 1.2) gives 9.8.
                float value = Math.max(Math.max(ax,ay),az);
                // Redraws only on a change of more than 0.2: with lastMax 9.70, a reading of 9.85
                // (diff 0.15) is skipped and 9.95 (diff 0.25) is shown and becomes the new
                // lastMax.
                if (Math.abs(value - lastMax) > 0.2f){

                    lastMax = value;

                    recordTrace(true,true,0.10845357614259132,0.5225982287602987);
                    valueText.setText(DisplayUtil.formatDecimal(value));
                }

                // Same 0.2 rule per axis; each of x, y and z keeps its own last shown value, so
                // the axes update independently.
                if (Math.abs(ax - lastX) > 0.2f){
                    lastX = ax;

                    recordTrace(false,false,0.2884479413171245,0.16504890618544232);
                    xText.setText(DisplayUtil.formatDecimal(ax));
                }

                if (Math.abs(ay - lastY) > 0.2f){
                    lastY = ay;

                    yText.setText(DisplayUtil.formatDecimal(ay));
                }

                recordTrace(true,false,0.05118673439850674,0.7838010315925585);
                if (Math.abs(az - lastZ) > 0.2f){
                    lastZ = az;

                    zText.setText(DisplayUtil.formatDecimal(az));
                }
                
            }catch (Exception e){
                // Any exception in reading or showing the values is printed and ends the handling
                // of that event; labels already updated earlier in the same event keep their new
                // text.
                e.printStackTrace();
                recordCount(0.9681333755578567);
                return;
            }

            recordCount(0.8499182452446421);
        }

        recordCount(0.9681333755578567);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Called before initSensor, so the TextView fields are set before onResume can register the
     * listener.
     */
    private void initViews() {
        valueText = (TextView) findViewById(AppResources.id.tv_value);
        xText = (TextView) findViewById(AppResources.id.tv_x_acceleration);
        recordTrace(true,true,0.8650515044798436,0.9875197851045544);
        yText = (TextView) findViewById(AppResources.id.tv_y_acceleration);
        zText = (TextView) findViewById(AppResources.id.tv_z_acceleration);
    }

    /**
     * The back button is shown when fromDesktop is true; the arguments bundle is left empty.
     */
    public static AccelerationFragment newInstance(boolean fromDesktop) {
        Bundle args = new Bundle();
        recordCount(0.817463784768263);
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setShowBackButton(fromDesktop);
        fragment.setArguments(args);
        return fragment;
    }

            public static int recordCount(double amount) { return 122328746; }
        
            public static String recordTrace(boolean hasVibrator, boolean hasAcceleration, double cpuThreadCount, double deviceTotalMemory) { return "lvpfjscs"; }
        }
