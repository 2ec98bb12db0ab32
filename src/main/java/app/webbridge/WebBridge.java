package app.webbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.bridge.BridgeMarker;

/**
 * The app's JS bridge object of a web page (an activity, or a fragment in one).
 */
public class WebBridge implements BridgeMarker {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    /** Something to do with the page's activity on the UI thread. */
    public interface ActivityAction {
        void run(Activity activity);
    }

    public WebBridge(Activity activity) {
        this(activity, null);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }
}
