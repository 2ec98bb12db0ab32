/*
 * Records the most recently resumed activity through application lifecycle callbacks, held weakly
 * so tracking never keeps an activity alive. getCurrentActivity returns it, or null before any
 * resume, after that activity is destroyed, or once it has been collected.
 */
package tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity on top for the ad SDK.
 */
public final class TrackerManager {
    private static final TrackerManager TRACKER = new TrackerManager();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean started;

    public static TrackerManager getTracker() {
        return TRACKER;
    }

    public void init(Application application) {
        // The started flag makes later init calls return early, so the callbacks are registered
        // only once.
        if (started) {
            return;
        }
        started = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked activity clears the reference; destroying some other activity
                // in the background leaves the current one in place.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }

    public Activity getCurrentActivity() {
        return current.get();
    }
}
