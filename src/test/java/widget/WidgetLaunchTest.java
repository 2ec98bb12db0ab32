/*
 * Checks that the widget's buttons reach their screens through the relay and HomeActivity.
 * ShadowAppWidgetManager creates the widget view from PinWidgetProvider; tap clicks a button and
 * relays the started intent, and launch drains earlier starts and creates a new HomeActivity from
 * that intent. Opened skips started activities until it finds one of the expected class. The first
 * launch goes through Tabs.launch and opens the measure screen only after a tab is clicked; later
 * launches open OCR or picture identify directly, and a denied camera permission ends in a toast.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.newscan.clearvision.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;


import app.client.feature.home.HomeActivity;
import com.app.identify.ui.identify.widget.PinWidgetProvider;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import server.AppServer;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

/**
 * From the home screen: the launcher places the widget (its provider's update wires the buttons);
 * a button starts the relay, which hands the launch to the app's launcher. The first launch waits for the
 * launcher's start (splash, privacy terms, a tab picked); later launches open their function at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetLaunchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    /** A tap on the widget button, relayed: the launcher's intent. */
    private static Intent tap(View widget, int button) {
        // The click's start is read from the application's queue, so any earlier start still
        // queued would be taken instead; launch drains the queue first for that reason.
        widget.findViewById(button).performClick();
        Intent home = Host.relay(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Source "appWidget" is what the launcher later hands on to the opened screen, as the
        // measure check asserts.
        assertEquals("appWidget", home.getStringExtra("source"));
        return home;
    }

    /** The screen of that class among those the page started (the others are the start's own). */
    private static Intent opened(Activity page, Class<? extends Activity> expected) {
        Intent opened;
        // Loops until a start of the expected class turns up or the queue is empty; the starts
        // skipped on the way are consumed and are gone for later calls.
        do {
            opened = shadowOf(page).getNextStartedActivity();
        } while (opened != null && !expected.getName().equals(opened.getComponent().getClassName()));
        // A null here means no start of that class was queued at all.
        assertNotNull("expected " + expected.getName(), opened);
        return opened;
    }

    /** A later launch (the launcher has started before): the new launcher page, as it is created. */
    private static HomeActivity launch(View widget, int button) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the pages before started
        }
        // Only create runs, not start or resume, so whatever the test asserts afterwards must have
        // happened during creation.
        return Robolectric.buildActivity(HomeActivity.class, tap(widget, button)).create().get();
    }

    @Test
    public void widgetButtonsOpenTheirFunctionsThroughTheLauncher() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted up front because, as the end of the test shows, the
        // launcher opens nothing without it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // CreateWidget adds a widget of PinWidgetProvider with the four-button layout, and
        // getViewFor returns that widget's view for the taps.
        View widget = launcher.getViewFor(launcher.createWidget(PinWidgetProvider.class, R.layout.pub_identify_4_widget));

        // the launcher as it starts: its splash asks the privacy terms, they are agreed, the splash ends
        HomeActivity page = Tabs.launch(tap(widget, R.id.ll_measure));

        // the launcher keeps the launch until a tab is picked (the pages started before are the start's own)
        Host.waitFor(() -> HomeActivity.getTabHost(page).getBottomTabView().getChildCount() >= 2);
        HomeActivity.getTabHost(page).getBottomTabView().getChildAt(1).performClick();
        // Idling runs the work queued by the tab click before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("appWidget", opened(page, HeightMeasureActivity.class).getStringExtra("source"));

        // later launches at once: OCR for the word button, picture identify (with the widget's type) for the others
        opened(launch(widget, R.id.ll_word), OcrCameraActivity.class);
        // Pairs of a button id and the IDENTIFY_TYPE the opened screen must get: 4 for ll_plant
        // and 5 for ll_animal.
        int[][] identify = {{R.id.ll_plant, 4}, {R.id.ll_animal, 5}};
        for (int[] button : identify) {
            Intent opened = opened(launch(widget, button[0]), PictureIdentifyActivity.class);
            // The type sits inside the dataBundle bundle extra, not at the top level of the
            // intent.
            assertEquals(button[1], opened.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        }
        // without the camera permission the launcher opens nothing and says why
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        launch(widget, R.id.ll_measure);
        assertEquals(app.getString(R.string.pub_identify_not_camera_permission_tip), Tabs.toast());
    }
}
