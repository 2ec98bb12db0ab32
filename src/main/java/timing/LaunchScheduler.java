/*
 * Posts a task on the main thread for the next midnight; when it runs, it resets the ad config's
 * daily flags if a config exists and posts itself again for the midnight after.
 */
package timing;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

import adsdk.init.AdSdkManager;
import app.device2.DailyAdState;

/**
 * Starts each new day's ad limits at midnight while the app runs (the ad config's daily flags are
 * reset as at launch).
 */
public final class LaunchScheduler {
    private static final LaunchScheduler INSTANCE = new LaunchScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable midnight = () -> {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            DailyAdState.resetDailyFlags(AdSdkManager.getInstance().getAdConfig());
        }
        scheduleNext();
    };

    public static LaunchScheduler getInstance() {
        return INSTANCE;
    }

    public void scheduleLaunch(Application application) {
        scheduleNext();
    }

    private void scheduleNext() {
        Calendar next = Calendar.getInstance();
        // Tomorrow's date with hour, minute and second set to 0: at 23:30 the delay comes to about
        // 30 minutes.
        next.add(Calendar.DAY_OF_YEAR, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        // Removing the pending task first keeps at most one midnight task queued, even when
        // scheduleLaunch is called again.
        handler.removeCallbacks(midnight);
        handler.postDelayed(midnight, next.getTimeInMillis() - System.currentTimeMillis());
    }
}
