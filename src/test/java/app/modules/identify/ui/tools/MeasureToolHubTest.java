package app.modules.identify.ui.tools;

import static app.modules.identify.ui.tools.ToolTabs.addSensors;
import static app.modules.identify.ui.tools.ToolTabs.grant;
import static app.modules.identify.ui.tools.ToolTabs.idle;
import static app.modules.identify.ui.tools.ToolTabs.openTab;
import static app.modules.identify.ui.tools.ToolTabs.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirezo.identify.ui.tool.activity.ToolContainerActivity;
import com.newscan.clearvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.modules.identify.ui.tools.fragment.MeasureToolFragment;

/**
 * Job 1's entry: the measuring tab's three cards and its grid open the eleven tools (MeasureToolsTest
 * then reads each one), and the checks before a tool opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureToolHubTest {

    private static int opened(FragmentActivity tab) {
        Intent intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(ToolContainerActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("toolType", -1);
    }

    @Test
    public void cardsAndGridOpenTheElevenTools() {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT, Sensor.TYPE_ROTATION_VECTOR);
        FragmentActivity tab = openTab(MeasureToolFragment.newInstance());
        int[] cards = {R.id.cl_protractor, R.id.cl_ruler, R.id.cl_compass};
        for (int i = 0; i < cards.length; i++) {
            tab.findViewById(cards[i]).performClick();
            idle();
            assertEquals(i + 1, opened(tab));
        }
        for (int position = 0; position < 8; position++) {
            tapRow(tab, R.id.rv_more_tool, position);
            assertEquals(position + 4, opened(tab));
        }
    }

    @Test
    public void aToolWhoseSensorIsMissingDoesNotOpen() {
        FragmentActivity tab = openTab(MeasureToolFragment.newInstance());
        tapRow(tab, R.id.rv_more_tool, 4);
        assertNull(shadowOf(tab).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(tab.getString(R.string.pub_identify_sensor_unable_toast), toast.getText().toString());
    }

    @Test
    public void decibelMeterWaitsForTheMicrophone() {
        FragmentActivity tab = openTab(MeasureToolFragment.newInstance());
        tapRow(tab, R.id.rv_more_tool, 1);
        assertNull(shadowOf(tab).getNextStartedActivity());
    }
}
