/*
 * A broadcast receiver that holds no state. Every intent it receives is passed unchanged to
 * AdSdkManager.dispatchIntent on the main thread.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core3.AdSdkManager;

/**
 * Registered by BatteryMonitor for the battery broadcasts; hands each one to the manager, which
 * updates the battery state and tells its listeners.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdSdkManager.getInstance().dispatchIntent(intent);
    }
}
