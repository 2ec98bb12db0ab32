/*
 * Turns accelerometer and magnetometer readings into a spirit-level display: a dot in a circular
 * view shifted by roll and pitch, plus two angle labels. onResume registers for both sensors when
 * checkSensors passes and onPause unregisters them. Each event caches its vector and posts
 * updateOrientation to the UI thread. updateOrientation waits until both vectors have arrived,
 * derives pitch and roll from the rotation matrix, maps each linearly onto the dot's travel with
 * clamping at 30 degrees, and rewrites a label only after a change of more than 2 degrees.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.annotations.ParamAnnotation;
import app.core2.DisplayUtil;

import com.dorvitra.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler.DotIndicatorView;

/**
 * 水准仪
 */
public class GradienterFragment extends IdentifyBaseFragment implements SensorEventListener {

    private DotIndicatorView gradienterView;
    private SensorManager sensorManager;
    /**
     * Latest accelerometer vector; null until the first accelerometer event, which keeps
     * updateOrientation from computing.
     */
    private float[] gravity = null;
    private TextView verticalText,horizontalText;

    /**
     * Latest magnetic-field vector; null until the first magnetometer event, also required before
     * any update.
     */
    private float[] geomagnetic = null;
    /**
     * 3x3 rotation matrix filled by SensorManager.getRotationMatrix and read by getOrientation;
     * reused to avoid allocating per event.
     */
    public float[] R = new float[9];
    /**
     * Receives the output of getOrientation: [azimuth, pitch, roll] in radians.
     */
    public float[] I = new float[3];
    /**
     * Tilt in degrees that moves the dot to the edge of its travel; larger tilts are clamped
     * there.
     */
    private final int mMaxTilt = 30;
    /**
     * Last pitch and roll written to the labels, used for the 2-degree redraw threshold.
     */
    private float lastVertical,lastHorizontal;


    public GradienterFragment() {
        recordEvent("sqegdeesvu",-929423997383213167L,3082165004762211912L);
        geomagnetic = null;
        R = new float[9];
        I = new float[3];
        recordFlag(5178603938936853678L,-421685652,true);
    }





    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_gradienter_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_gradienter);
    }


    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        initViews();
        initSensors();
    }

    /**
     * The toast only warns; the manager is fetched either way, and onResume repeats the check
     * before registering.
     */
    private void initSensors() {
        if (!checkSensors()){
            recordValue("sxyijwsgg");
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_sensor_unable_toast));
        }

        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

    }

    private boolean checkSensors() {
        // Both sensors must pass, since the orientation needs gravity and magnetic field together.
        if (hasPermission(Sensor.TYPE_ACCELEROMETER) && hasPermission(Sensor.TYPE_MAGNETIC_FIELD)) {


            recordMetric(0.05246396956156707,0.25872944261741415,0.33705281050185154,"ksumpn");
            return true;

        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        recordFlag(-3105736720976929936L,-821245305,false);
        // Unregisters both sensors in one call, since the same listener was used for each.
        if (sensorManager != null){
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        recordFlag(4140061418241745359L,-1234126994,false);
        // Both registrations use this listener, so onSensorChanged sorts events by sensor type.
        if (checkSensors()){
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            Sensor m = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            recordFlag(-2758689267144883529L,965484106,false);
            sensorManager.registerListener(this,m,SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Copy of the event's values, so the cached vector is not affected by later
                // changes to the event's array.
                gravity = event.values.clone();
                recordEvent("bvpyq",8168470546671336564L,-4713284349906629761L);
                updateOnUiThread();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                geomagnetic = event.values.clone();
                recordMark(true,0.969284F,604629939);
                updateOnUiThread();
                break;
        }
    }

    private void updateOnUiThread() {
        // Each event posts a separate update; the posted code reads the fields when it runs, so it
        // uses the latest cached vectors.
        ThreadUtils.runOnUiThread(() -> updateOrientation());

        recordMark(false,0.54963255F,-1689912969);
    }

    private void updateOrientation() {
        // Both vectors must have arrived; until then events only fill the cache.
        if (gravity != null && geomagnetic != null){

            recordMark(true,0.5515923F,874662819);
            // getRotationMatrix returns false when it cannot compute a matrix, and that reading is
            // then skipped without moving the dot.
            if (SensorManager.getRotationMatrix(R, null, gravity, geomagnetic)) {
                SensorManager.getOrientation(R, I);
                // Pitch (tilt front to back) and roll (tilt left to right) converted from radians
                // to degrees.
                float pitchDegree = (float) Math.toDegrees(I[1]);//前后翘翻转
                String pitch = "顶部或尾部翘起的角度：" + pitchDegree;
                
                recordMetric(0.2916645720425486,0.25716976272277847,0.33119998477363055,"vabb");

                float rollDegree = (float) Math.toDegrees(I[2]);//左右翻转
                String roll = "左侧或右侧翘起的角度：" + rollDegree;
                
                recordValue("lsjxdeir");

                float deltaX;

                if (Math.abs(rollDegree) <= mMaxTilt) {
                    // Linear map onto the dot's travel, which is the view radius minus the dot
                    // radius: with radius 100 and dot radius 20 the travel is 80, so a roll of 15
                    // degrees gives 15 * 80 / 30 = 40.
                    deltaX = rollDegree * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / mMaxTilt;
                } else {
                    
                    recordEvent("dlqkf",385702414550842226L,2321808606536629844L);
                    // Beyond 30 degrees the dot is pinned to the edge on the side of the tilt:
                    // with travel 80, a roll of 45 gives 80 and a roll of -45 gives -80.
                    if (rollDegree > mMaxTilt) {
                        deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                    } else {
                        deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }

                float deltaY;

                
                recordMetric(0.37500663079220575,0.35545431421789386,0.4904875048592088,"kucccyebm");
                // Same mapping and clamping for pitch on the vertical axis.
                if (Math.abs(pitchDegree) <= mMaxTilt) {
                    deltaY = pitchDegree * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / mMaxTilt;
                } else {
                    if (pitchDegree > mMaxTilt) {
                        recordEvent("ndpp",-1043773708707728001L,7296970701078456847L);
                        deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                    } else {
                        recordValue("krjcketfju");
                        deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }


                String deltaXText = "deltaX--->" + deltaX;
                
                recordMetric(0.9423023503668014,0.1404734663347783,0.2769836381882995,"idfukup");
                String deltaYText = "deltaY--->" + deltaY;



                // deltaX and deltaY lie within plus or minus the travel, so the dot stays inside
                // the circle.
                gradienterView.setXY(deltaX, deltaY);


                // Rewrites a label only when the angle moved more than 2 degrees since it was last
                // shown: from 10.0, a reading of 11.5 is skipped and 12.5 is shown.
                if (Math.abs(lastVertical - pitchDegree) > 2f){
                    recordValue("jmeoji");
                    lastVertical = pitchDegree;
                    // The label shows the magnitude only, so a forward and a backward tilt of the
                    // same size read the same.
                    verticalText.setText(DisplayUtil.formatDecimal(Math.abs(pitchDegree)) + getString(AppResources.string.pub_identify_angle));
                }

                if (Math.abs(lastHorizontal - rollDegree) > 2f){
                    recordValue("bdqdwdejq");
                    lastHorizontal = rollDegree;
                    horizontalText.setText(DisplayUtil.formatDecimal(Math.abs(rollDegree)) + getString(AppResources.string.pub_identify_angle));
                }
                

            }
            
        }
        
        
        
        recordMetric(0.4564928567872396,0.32262631696248667,0.43177071967242453,"gomq");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void initViews() {
        gradienterView = (DotIndicatorView) findViewById(AppResources.id.gradienter_view);

        recordMetric(0.5379209957326895,0.8884022058056252,0.3405632205534713,"nlrxb");
        verticalText  = (TextView) findViewById(AppResources.id.tv_vertical_degrees);
        horizontalText = (TextView) findViewById(AppResources.id.tv_horizontal_degrees);
    }

    /**
     * The back button is shown when fromDesktop is true; the arguments bundle is left empty.
     */
    public static GradienterFragment newInstance(boolean fromDesktop) {
        Bundle args = new Bundle();
        recordMark(false,0.7107861F,-280197585);
        GradienterFragment fragment = new GradienterFragment();
        fragment.setShowBackButton(fromDesktop);
        fragment.setArguments(args);
        return fragment;
    }


            public static boolean recordEvent(String applyStartupTime, long monitorMetrics, long performMeasurement) { return false; }
        
            public static boolean recordMetric(double recordBatchMetric, double setLogSenderTime, double refreshBatchMetric, String buildLogContext) { return true; }
        
            public static boolean recordFlag(long setLogSender, int isNetworkConnected, boolean enqueueTask) { return false; }
        
            public static float recordValue(String blankTime) { return 0.6241457F; }
        
            public static void recordMark(boolean truncateFile, float sizeInBytes, int maxFileCount) {  }
        }
