/*
 * Checks the tilt measure page by feeding it accelerometer and magnetometer readings through
 * Robolectric's shadow sensor manager. Each test gets its intent from the first tile of the
 * QFQ_DAILY_TOOL_3 tab, builds the page, taps iv_confirm once, then aims twice: first at the
 * object's foot, then at its top. After that the page starts the result page. The sensors are
 * registered anew before every test, and the last test removes the magnetometer to see the page
 * refuse to measure.
 */
package height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.client.feature.home.HomeActivity;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import com.ixletra.module.ui.module.identify.measure.MeasureErrorActivity;
import com.ixletra.module.ui.module.identify.measure.MeasureResultActivity;
import tabs.Tabs;

import static tabs.Tabs.idle;
import static tabs.Tabs.next;
import static tabs.Tabs.tap;

/**
 * Measuring a height by the phone's tilt (from the measure tile of the review tools tab), the
 * result page and its error page.
 */
@RunWith(RobolectricTestRunner.class)
public class HeightMeasureTest {

    /**
     * Public and static, as JUnit requires of a ClassRule, so Tabs.reviewTabs() wraps the whole
     * class rather than each test.
     */
    @ClassRule
    public static final ExternalResource REVIEW_TABS = Tabs.reviewTabs();
    /**
     * Shadow of the app's SensorManager, through which the tests both register sensors and push
     * readings to the page's listeners.
     */
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @Before
    public void addSensors() {
        // Runs before every test on a fresh app start: only CAMERA is granted, and both sensor
        // types are added before the page is built so that it finds them.
        Application app = AppStart.start();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    @Test
    public void measuresTheHeightFromTheTiltAndShowsTheResultAndErrorPages() {
        HeightMeasureActivity page = Robolectric.buildActivity(HeightMeasureActivity.class, measureIntent()).setup().get();
        // Held at 160 cm (the default body height): the camera looks 45° down at the object's foot,
        // so it stands 1.60 m away, then 60° down at its top, which is 0.92 m below the eyes.
        tap(page, R.id.iv_confirm);
        // The tap above comes before any reading; each aim then taps again and reports one tilt.
        // Here 1.60 × tan 45° = 1.60 m to the foot, and a drop of 1.60 × tan 30° ≈ 0.92 m leaves
        // the 0.68 expected below.
        aim(page, 45);
        aim(page, 60);
        Intent result = next(page, MeasureResultActivity.class);

        Activity resultPage = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("0.68", ((TextView) resultPage.findViewById(R.id.tv_value)).getText().toString());
        RecyclerView rows = resultPage.findViewById(R.id.rv_result);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row 0 shows the distance found from the first aim.
        assertEquals("1.6m", text(rows, 0, R.id.tv_content));

        // The error link on the result page opens the error page, which must list 4 entries.
        tap(resultPage, R.id.ll_error);
        Intent error = next(resultPage, MeasureErrorActivity.class);
        Activity errorPage = Robolectric.buildActivity(MeasureErrorActivity.class, error).setup().get();
        assertEquals(4, ((RecyclerView) errorPage.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void aTopAboveTheEyesIsAddedToTheEyeHeight() {
        HeightMeasureActivity page = Robolectric.buildActivity(HeightMeasureActivity.class, measureIntent()).setup().get();
        // 1.60 m away, the camera turned 120° from straight down (30° above the horizon) at the
        // object's top, which is 0.92 m above the eyes.
        tap(page, R.id.iv_confirm);
        aim(page, 45);
        // At 120° the gravity reading's z turns negative (≈ −4.91) while y stays ≈ 8.50, as at
        // 60°; only that sign tells the two aims apart. 1.60 + 0.92 gives the 2.52 expected.
        aim(page, 120);
        Activity resultPage = Robolectric.buildActivity(MeasureResultActivity.class, next(page, MeasureResultActivity.class)).setup().get();
        assertEquals("2.52", ((TextView) resultPage.findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void withoutTiltSensorsThePageSaysSoAndCloses() {
        Intent intent = measureIntent();
        // The intent is taken while both sensors exist; the magnetometer is removed only before
        // the measure page is built, so only that page meets the missing sensor.
        sensors.removeSensor(magnetometer);
        HeightMeasureActivity page = Robolectric.buildActivity(HeightMeasureActivity.class, intent).setup().get();
        // Idles so the page's toast and finish have run before the checks.
        idle();
        assertTrue(page.isFinishing());
        assertEquals(page.getString(R.string.pub_identify_senor_error_message), Tabs.toast());
    }

    /** The intent the measure tile of the review tools tab (便捷) sends. */
    private static Intent measureIntent() {
        HomeActivity home = Tabs.homeTab("QFQ_DAILY_TOOL_3");
        RecyclerView tiles = Tabs.page(home).requireView().findViewById(R.id.rv_content);
        // Clicks the first tile of that tab's rv_content and returns the intent the home activity
        // started, without building the measure page.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return next(home, HeightMeasureActivity.class);
    }

    /** Presses the shutter, then the phone, tilted pitchDegrees below the horizon, reports. */
    private void aim(Activity page, double pitchDegrees) {
        tap(page, R.id.iv_confirm);
        double p = Math.toRadians(pitchDegrees);
        // The gravity vector for pitch p is (0, 9.81·sin p, 9.81·cos p). At 45° both y and z are
        // about 6.94; at 60° they are about 8.50 and 4.91.
        float[] gravity = {0f, (float) (9.81 * Math.sin(p)), (float) (9.81 * Math.cos(p))};
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(gravity).setTimestamp(1).build());
        // The magnetic reading never changes, so only gravity differs between aims; both events
        // carry timestamp 1.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{0f, 22f, -40f}).setTimestamp(1).build());
        idle();
    }

    /** The text the list shows in a row, as its adapter binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String text(RecyclerView list, int row, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binds a new holder for the row outside the list, so the text is read whether or not the
        // row is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
