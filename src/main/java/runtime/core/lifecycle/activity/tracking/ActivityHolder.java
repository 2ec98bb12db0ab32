/*
 * Keeps a weak reference to the activity passed to attach, so holding it never stops that activity
 * from being collected.
 */
package runtime.core.lifecycle.activity.tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity last handed over by ActivityTracker, without keeping it alive.
 */
public final class ActivityHolder {
    private static WeakReference<Activity> current;

    public static void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
