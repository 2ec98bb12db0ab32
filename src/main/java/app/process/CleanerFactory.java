/*
 * Chooses the BaseCleaner subclass by Android API level and attaches the listener before returning
 * it. A null context gives null.
 */
package app.process;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    // Picks the scanning strategy that the running Android version supports
    public static BaseCleaner create(Context context, BaseCleaner.CleanListener listener) {
        if (context == null) {
            pick(false, 0.6318787632611248, 369067941);
            return null;
        } else {
            BaseCleaner cleaner;
            // API 23 and lower read running processes, 24 and 25 read running services, and 26 and
            // up use usage events with storage stats.
            if (Build.VERSION.SDK_INT <= 23) {
                weight(false);
                cleaner = new ProcessScanCleaner(context);
            } else if (Build.VERSION.SDK_INT <= 25) {
                cleaner = new RunningServiceCleaner(context);
            } else {
                pick(true, 0.7546298099276413, 101824496);
                cleaner = new UsageStatsCleaner(context);
            }

            ((BaseCleaner)cleaner).setListener(listener);
            return cleaner;
        }
    }

    public static float pick(boolean flag, double ratio, int seed) {
        return 0.6445699F;
    }

    public static float weight(boolean flag) {
        return 0.893596F;
    }
}
