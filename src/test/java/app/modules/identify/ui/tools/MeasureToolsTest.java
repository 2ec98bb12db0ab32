/*
 * Robolectric tests that open each measuring tool from the measuring tab of the review tab list
 * and feed it simulated input. The inputs are sensor events, a shadowed microphone amplitude,
 * camera preview sessions or touch events; each test then checks the text or state the tool shows.
 * ToolTabs and Tabs supply the helpers for permissions, fake sensors and cameras, looper idling
 * and following started activities. A tool is opened by tapping its card and following the
 * ToolContainerActivity it starts. Its toolType extra (1 to 11) picks which tool that is.
 */
package app.modules.identify.ui.tools;

import static app.modules.identify.ui.tools.ToolTabs.addCamera;
import static tabs.Tabs.addSensors;
import static app.modules.identify.ui.tools.ToolTabs.follow;
import static app.modules.identify.ui.tools.ToolTabs.grant;
import static app.modules.identify.ui.tools.ToolTabs.idle;
import static app.modules.identify.ui.tools.ToolTabs.idleFor;
import static app.modules.identify.ui.tools.ToolTabs.sense;
import static app.modules.identify.ui.tools.ToolTabs.tapRow;
import static app.modules.identify.ui.tools.ToolTabs.text;
import static app.modules.identify.ui.tools.ToolTabs.torchOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.camera2.CameraCharacteristics;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.mirezo.identify.ui.tool.activity.ToolContainerActivity;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import tabs.Tabs;

/**
 * Each measuring tool, opened from its card on the measuring tab (测量, review tab list), shows
 * the reading of what its sensor, microphone, camera or touch gives; a tool whose input is missing
 * does not open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ToolTabs.Microphone.class, ToolTabs.PreviewSession.class})
public class MeasureToolsTest {

    @ClassRule
    public static final ExternalResource REVIEW_TABS = Tabs.reviewTabs();

    @Before
    public void openMeasureTab() {
        // crops and cameraId are static fields of the shadow that later assertions read, so the
        // shadow is reset before each test.
        ToolTabs.PreviewSession.reset();
    }

    /** Taps tool type's card on the measuring tab: the first three are cards, the others stand in its grid. */
    private static FragmentActivity tapTool(int toolType) {
        FragmentActivity tab = Tabs.homeTab("QFQ_MEASURE_TOOL");
        // Types 1 to 3 map to the three cards by index toolType−1 (1 protractor, 2 ruler, 3
        // compass). From 4 on, the type is a grid row at position toolType−4, so type 8 taps row
        // 4.
        if (toolType <= 3) {
            int[] cards = {R.id.cl_protractor, R.id.cl_ruler, R.id.cl_compass};
            Tabs.page(tab).requireView().findViewById(cards[toolType - 1]).performClick();
            idle();
        } else {
            tapRow(tab, R.id.rv_more_tool, toolType - 4);
        }
        return tab;
    }

    /** The tool of that type, opened from the measuring tab. */
    private static ToolContainerActivity open(int toolType) {
        FragmentActivity tab = tapTool(toolType);
        ToolContainerActivity tool = follow(tab, ToolContainerActivity.class);
        // The started tool must carry the same toolType it was opened with; −1 means the extra is
        // absent.
        assertEquals(toolType, tool.getIntent().getIntExtra("toolType", -1));
        return tool;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant and no meta keys are set; the event is
        // recycled after dispatch because obtain() takes it from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void protractorShowsTheAngleBetweenItsNeedles() {
        grant(Manifest.permission.CAMERA);
        Activity tool = open(1);
        assertEquals("90°", text(tool, R.id.tv_angle));
        View dial = tool.findViewById(R.id.protractor_view);
        // Radius is 80% of the width unless that diameter exceeds the height. For example,
        // 1000×1500 gives 800, and 1600 > 1500 switches it to (1500/2)·0.8 = 600.
        int radius = (int) (dial.getWidth() * 0.8f);
        if (radius * 2 > dial.getHeight()) {
            radius = (int) (dial.getHeight() / 2 * 0.8f);
        }
        // With that example, centerY = (1500 − 1200)/2 + 600 = 750, the dial's vertical middle.
        // The press lands at (300, 750) and the drag goes to (50, 700).
        int centerY = (dial.getHeight() - radius * 2) / 2 + radius;
        touch(dial, MotionEvent.ACTION_DOWN, radius / 2f, centerY);
        touch(dial, MotionEvent.ACTION_MOVE, 50, centerY - 50);
        assertEquals("45°", text(tool, R.id.tv_angle));
    }

    @Test
    public void protractorLockFreezesThePreviewAndReMeasureRestartsIt() {
        grant(Manifest.permission.CAMERA);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, false);
        Activity tool = open(1);
        ToolTabs.surfaceReady(tool.findViewById(R.id.camera_view));
        // Counts preview crops so far; locking must add none, and re-measuring must add exactly
        // one.
        int previews = ToolTabs.PreviewSession.crops.size();
        tool.findViewById(R.id.tv_status).performClick();
        ToolTabs.idleCamera();
        assertEquals(previews, ToolTabs.PreviewSession.crops.size());
        // A second passes between the two taps, as in the flashlight and threshold tests.
        idleFor(1000);
        tool.findViewById(R.id.tv_status).performClick();
        ToolTabs.idleCamera();
        assertEquals(previews + 1, ToolTabs.PreviewSession.crops.size());
    }

    @Test
    public void rulerShowsTheLengthBetweenItsMarkers() {
        Activity tool = open(2);
        View ruler = tool.findViewById(R.id.ruler_view);
        // xdpi over 25.4 millimetres per inch gives pixels per millimetre; at 160 dpi that is
        // about 6.3.
        float pxPerMm = ScreenUtils.getScreenXDpi() / 25.4f;
        int totalMm = (int) (ruler.getHeight() / pxPerMm);
        float first = totalMm * 0.25f;
        // With a 1000 px ruler at 160 dpi, totalMm is 158. The test puts the first marker at 39.5
        // mm, presses near 80% (about 796 px) and drags to 59.5 mm (about 375 px), which is 20 mm,
        // shown as "2cm".
        touch(ruler, MotionEvent.ACTION_DOWN, 10, totalMm * 0.8f * pxPerMm);
        touch(ruler, MotionEvent.ACTION_MOVE, 10, (first + 20) * pxPerMm);
        assertEquals("2cm", text(tool, R.id.tv_result));
    }

    @Test
    public void compassShowsHeadingAndDirection() {
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        Activity tool = open(3);
        for (int i = 0; i < 10; i++) {
            // The phone lies flat (gravity on +z) and the field's horizontal part points along −x,
            // so north is to the left and the top edge faces east, which is 90°.
            sense(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
            sense(Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f);
        }
        assertEquals("90°东", text(tool, R.id.tv_data));
    }

    @Test
    public void levelShowsPitchAndRoll() {
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        Activity tool = open(4);
        sense(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        // x/z = 5.196/9 = tan 30°. y over √(x² + z²) = 2.785/10.39 ≈ 0.268 = tan 15°. That yields
        // 15° vertical and 30° horizontal.
        sense(Sensor.TYPE_ACCELEROMETER, -5.196152f, -2.784610f, 9f);
        assertEquals("15°", text(tool, R.id.tv_vertical_degrees));
        assertEquals("30°", text(tool, R.id.tv_horizontal_degrees));
    }

    @Test
    public void decibelMeterShowsLoudnessAndItsLevel() {
        grant(Manifest.permission.RECORD_AUDIO);
        ToolTabs.Microphone.amplitude = 1000;
        Activity tool = open(5);
        idleFor(100);
        // The reading is 20·log10(amplitude) with the fraction dropped: amplitude 1000 gives 60 dB
        // here, and amplitude 50 later gives 33.98, shown as 33.
        assertEquals("60dB", text(tool, R.id.tv_decibel_value));
        assertEquals("环境聒噪\n耳朵难受", text(tool, R.id.tv_status));
    }

    @Test
    public void lightMeterShowsLux() {
        addSensors(Sensor.TYPE_LIGHT);
        Activity tool = open(6);
        sense(Sensor.TYPE_LIGHT, 321.7f);
        // 321.7 lux shows as 321, so the fraction is dropped rather than rounded.
        assertEquals("321Lux", text(tool, R.id.tv_value));
    }

    @Test
    public void metalDetectorShowsMicroteslaAndAlarmsPastTheThreshold() {
        addSensors(Sensor.TYPE_MAGNETIC_FIELD);
        Activity tool = open(7);
        // A reading of 140 is past the default threshold, turning the text red and starting the
        // vibrator; 40 is below it and turns the text white again.
        sense(Sensor.TYPE_MAGNETIC_FIELD, 30f, 140f, -20f);
        TextView value = tool.findViewById(R.id.tv_value);
        assertEquals("140ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
        Vibrator vibrator = tool.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        sense(Sensor.TYPE_MAGNETIC_FIELD, 30f, 40f, -20f);
        assertEquals("40ut", value.getText().toString());
        assertEquals(Color.WHITE, value.getCurrentTextColor());
    }

    @Test
    public void accelerationShowsTheLargestAxisAndEachAxis() {
        addSensors(Sensor.TYPE_ACCELEROMETER);
        Activity tool = open(8);
        sense(Sensor.TYPE_ACCELEROMETER, -3.1f, 0.4f, 9.8f);
        // The headline is the largest absolute axis, and the axis fields drop the sign, so −3.1 on
        // x shows as 3.1.
        assertEquals("9.8", text(tool, R.id.tv_value));
        assertEquals("3.1", text(tool, R.id.tv_x_acceleration));
        assertEquals("0.4", text(tool, R.id.tv_y_acceleration));
        assertEquals("9.8", text(tool, R.id.tv_z_acceleration));
    }

    @Test
    public void plumbLineShowsTheRollAngle() {
        grant(Manifest.permission.CAMERA);
        addSensors(Sensor.TYPE_ROTATION_VECTOR);
        Activity tool = open(9);
        // The phone held upright and turned 20.5° about the screen's normal.
        sense(Sensor.TYPE_ROTATION_VECTOR, 0.695822f, 0.125825f, -0.125825f);
        assertEquals("20°", text(tool, R.id.tv_value));
    }

    @Test
    public void flashlightTurnsTheTorchOnAndOff() {
        // Both the camera-flash system feature and a back camera with a flash unit must exist for
        // the torch to toggle.
        shadowOf(ToolTabs.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, true);
        Activity tool = open(10);
        tool.findViewById(R.id.rl_flashlight).performClick();
        assertTrue(torchOn("0"));
        assertEquals(View.VISIBLE, tool.findViewById(R.id.iv_on).getVisibility());
        idleFor(1000);
        tool.findViewById(R.id.rl_flashlight).performClick();
        assertFalse(torchOn("0"));
        assertEquals(View.VISIBLE, tool.findViewById(R.id.iv_off).getVisibility());
    }

    @Test
    public void magnifierZoomsThePreviewInAndOut() {
        grant(Manifest.permission.CAMERA);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, false);
        Activity tool = open(11);
        ToolTabs.surfaceReady(tool.findViewById(R.id.camera_view));
        assertEquals("0", ToolTabs.PreviewSession.cameraId);
        tool.findViewById(R.id.iv_zoom_in).performClick();
        ToolTabs.idleCamera();
        // Zooming in trims 3.75% from each side of the 4000×3000 array: 150 px horizontally, and
        // 112.5 truncated to 112 vertically. Zooming out returns to the full array.
        assertEquals(new Rect(150, 112, 3850, 2888), last());
        tool.findViewById(R.id.iv_zoom_out).performClick();
        ToolTabs.idleCamera();
        assertEquals(new Rect(0, 0, 4000, 3000), last());
    }

    private static Rect last() {
        return ToolTabs.PreviewSession.crops.get(ToolTabs.PreviewSession.crops.size() - 1);
    }

    // Rules the jobs rest on.

    @Test
    public void decibelMeterNamesTheQuietLevel() {
        grant(Manifest.permission.RECORD_AUDIO);
        ToolTabs.Microphone.amplitude = 50;
        Activity tool = open(5);
        idleFor(100);
        assertEquals("33dB", text(tool, R.id.tv_decibel_value));
        assertEquals("环境安静", text(tool, R.id.tv_status));
    }

    @Test
    public void metalDetectorThresholdIsTheTypedValueWithinItsBounds() {
        addSensors(Sensor.TYPE_MAGNETIC_FIELD);
        Activity tool = open(7);
        EditText threshold = tool.findViewById(R.id.et_warn_value);
        threshold.setText("200");
        tool.findViewById(R.id.tv_setting).performClick();
        sense(Sensor.TYPE_MAGNETIC_FIELD, 30f, 140f, -20f);
        // With the threshold raised to 200, the reading of 140 stays white.
        assertEquals(Color.WHITE, ((TextView) tool.findViewById(R.id.tv_value)).getCurrentTextColor());
        idleFor(1000);
        threshold.setText("5000");
        tool.findViewById(R.id.tv_setting).performClick();
        // A typed 5000 is replaced by 1000 when set, so 1000 is the upper bound.
        assertEquals("1000", threshold.getText().toString());
    }

    @Test
    public void aToolWhoseSensorIsMissingDoesNotOpen() {
        // Type 8 is the acceleration tool, opened here without registering an accelerometer. The
        // tap must start nothing and show the sensor-unavailable toast instead.
        FragmentActivity tab = tapTool(8);
        assertNull(shadowOf(tab).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(tab.getString(R.string.pub_identify_sensor_unable_toast), toast.getText().toString());
    }

    @Test
    public void decibelMeterWaitsForTheMicrophone() {
        // Without the record-audio permission granted, tapping the decibel meter starts no
        // activity.
        assertNull(shadowOf(tapTool(5)).getNextStartedActivity());
    }
}
