package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import app.core3.AdSdkManager;
import qlib.core.system.battery.QfqBatteryReceiver;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    @Test
    public void batteryBroadcastReachesTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app);
        String action = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof QfqBatteryReceiver) {
                action = wrapper.intentFilter.getAction(0);
            }
        }
        assertNotNull(action);
        List<BatteryState> states = new ArrayList<>();
        BatteryListener listener = states::add;
        AdSdkManager.getInstance().addListener(listener);

        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();

        BatteryState state = states.get(states.size() - 1);
        assertNotNull(state);
        assertEquals(BatteryState.STATUS_CONNECTED, state.getPlugType());
        // Without the platform's power profile, level and time estimate are filled as 0.
        assertEquals(0, state.getLevel());
        assertEquals(0, state.getEstimate(), 0);
        AdSdkManager.getInstance().removeListener(listener);
    }
}
