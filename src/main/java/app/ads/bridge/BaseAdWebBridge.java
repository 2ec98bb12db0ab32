/*
 * Adds a weak activity reference to the activity web bridge, so the bridge does not keep a
 * finished page alive. It also exposes one abstract entry point that JavaScript can call,
 * openWebModuleWithType. isBlocked lets a call check first whether the activity is still there.
 */
package app.ads.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.base.LifecycleListener;
import app.web.ActivityWebBridge;

/**
 * The ad pages' JS bridge (a web page activity's or a web tab's): opens pages and modules for the
 * page on its activity while that lives; the page hears of ads through the listener.
 */
public abstract class BaseAdWebBridge extends ActivityWebBridge {
    private final WeakReference<Activity> activityRef;

    public BaseAdWebBridge(Activity activity, LifecycleListener listener) {
        super(activity);
        activityRef = new WeakReference<>(activity);
    }

    public BaseAdWebBridge(Fragment fragment, LifecycleListener listener) {
        // A detached fragment has no activity, so the reference holds null and isBlocked is always
        // true.
        this(fragment.getActivity(), listener);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /** True when the page's activity is gone, so a call has nothing to open on. */
    public boolean isBlocked() {
        Activity activity = getActivity();
        // For example, an activity that is finishing but not yet destroyed already counts as
        // blocked.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Opens a page (type 0, codeId its URL) or another module for the page. */
    @JavascriptInterface
    public abstract void openWebModuleWithType(int type, String codeId, String paramsJson);
}
