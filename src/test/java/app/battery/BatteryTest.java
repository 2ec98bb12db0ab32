/*
 * Starts the cleaner library's AdSdkManager on the application and checks two things: that a
 * QfqBatteryReceiver is among the receivers registered with the application, and that adding a
 * BatteryListener calls it once straight away.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.core3.AdSdkManager;
import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * The battery monitor as the cleaner library's manager starts it (AdSdkManager.init; no screen or
 * start step of the app calls it, so no test reaches it from the home screen): it registers its
 * receiver with the application and tells a listener the state when it is added. The job stops at
 * hidden strings there: which broadcasts the receiver hears (the filter's actions,
 * BatteryMonitor.java:38-40) and what it reads from them (BatteryMonitor.java:100-132), so nothing
 * here asserts a state.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    @Test
    public void startRegistersTheReceiverAndAnAddedListenerIsToldAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app);
        boolean registered = false;
        // Scans every registered receiver, since other receivers may be registered as well.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            registered |= wrapper.broadcastReceiver instanceof QfqBatteryReceiver;
        }
        assertTrue(registered);

        int[] told = {0};
        // The listener only counts calls; the state's content is not checked.
        BatteryListener listener = state -> told[0]++;
        AdSdkManager.getInstance().addListener(listener);
        assertEquals(1, told[0]);
        // Removed so the manager's singleton does not keep this listener past the test.
        AdSdkManager.getInstance().removeListener(listener);
    }
}
