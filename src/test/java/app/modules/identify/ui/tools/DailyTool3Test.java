/*
 * Drives the review-mode tools tab on Robolectric. Each test builds the home tab with the
 * "QFQ_DAILY_TOOL_3" key, taps a tile of its rv_content list through ToolTabs.tapRow, and reads
 * the started activity from the tab's shadow. The class rule prepares the review tab list once for
 * the whole class, and MMKV is initialized before every test. Whether the camera permission is
 * granted decides whether a tile starts its tool or shows the "permissionTip" dialog fragment on
 * the tab's page.
 */
package app.modules.identify.ui.tools;

import static tabs.Tabs.addSensors;
import static app.modules.identify.ui.tools.ToolTabs.grant;
import static app.modules.identify.ui.tools.ToolTabs.idle;
import static app.modules.identify.ui.tools.ToolTabs.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Sensor;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import com.mirezo.identify.ui.tool.activity.FlashLightActivity;
import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tools.module.ui.module.identify.scan.CertificateScanActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;
import tabs.Tabs;

/**
 * The review-mode tools tab (便捷, AuditModule's page on the review tab list): its five tiles open AR measure, temperature, car
 * identify, card scan and the torch; without the camera permission a camera tool does not open, the camera tip shows. On the
 * app's application chain (its services fetch the recognition tokens the page asks for).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTool3Test {

    @ClassRule
    public static final ExternalResource REVIEW_TABS = Tabs.reviewTabs();

    @Before
    public void keyValueStore() {
        // Runs before each test so the key-value store is ready when the tab's page is built and
        // reads from it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tilesOpenTheirTools() {
        // The camera is granted and the accelerometer and magnetic sensors are present, so no tile
        // is held back by a missing permission or sensor.
        grant(Manifest.permission.CAMERA);
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL_3");
        Class<?>[] screens = {HeightMeasureActivity.class, TemperatureMeasureActivity.class,
                PictureIdentifyActivity.class, CertificateScanActivity.class, FlashLightActivity.class};
        // getNextStartedActivity pops the oldest started intent, so checking once after every tap
        // pairs row i with screens[i]. A tap that started nothing fails with a
        // NullPointerException on getComponent.
        for (int row = 0; row < screens.length; row++) {
            tapRow(tab, R.id.rv_content, row);
            assertEquals(screens[row].getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutTheCameraPermissionACameraToolDoesNotOpen() {
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL_3");
        // Row 2 needs the camera, which this test never grants.
        tapRow(tab, R.id.rv_content, 2);
        assertNull(shadowOf(tab).getNextStartedActivity());
        // the camera tip asks for it instead
        assertNotNull(Tabs.page(tab).getChildFragmentManager().findFragmentByTag("permissionTip"));
    }

    @Test
    public void theCameraTipOpensTheToolTappedLast() {
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL_3");
        FragmentManager dialogs = Tabs.page(tab).getChildFragmentManager();
        tapRow(tab, R.id.rv_content, 2);
        ((DialogFragment) dialogs.findFragmentByTag("permissionTip")).getDialog().findViewById(R.id.iv_close).performClick();
        // Idling lets the closed tip's removal finish, so the later lookup by the same tag finds
        // the tip shown for row 3, not the stale one.
        idle();
        tapRow(tab, R.id.rv_content, 3);
        // the user grants the camera from the tip shown for the card scan
        grant(Manifest.permission.CAMERA);
        ((DialogFragment) dialogs.findFragmentByTag("permissionTip")).getDialog().findViewById(R.id.tv_operation).performClick();
        idle();
        // The started tool is row 3's card scan, not row 2's tool, so the tip opens the tile
        // tapped last.
        assertEquals(CertificateScanActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }
}
