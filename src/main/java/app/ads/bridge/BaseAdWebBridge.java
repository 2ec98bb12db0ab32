package app.ads.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.adhelper.AdHelper;
import app.base.LifecycleListener;
import app.bridge.BridgeMarker;
import app.ui.ActivityLauncher;
import app.webbridge.WebBridge;

/**
 * The ad calls of a web page's JS bridge, for a page activity or a page fragment; the page hears of
 * them through its LifecycleListener.
 */
public class BaseAdWebBridge implements BridgeMarker {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public BaseAdWebBridge(Activity activity, LifecycleListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
    }

    public BaseAdWebBridge(Fragment fragment, LifecycleListener listener) {
        this.activityRef = new WeakReference<>(null);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        return fragment != null ? fragment.getActivity() : activityRef.get();
    }

    /** Calls of a page that is gone or closing are dropped. */
    public boolean isBlocked() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Runs the action with the page's activity on the UI thread while it is still open. */
    public void runOnActivity(WebBridge.ActivityAction action) {
        Activity activity = getActivity();
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    action.run(activity);
                }
            });
        }
    }

    /** Opens the url in a web page of the given class, with the page config. */
    public void startTargetActivity(String url, String pageConfig, Class<?> target) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, target);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            ActivityLauncher.startActivity(activity, intent);
        });
    }

    /** Opens the app's module of that type for the code. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String codeId, String paramsJson) {
        if (isBlocked()) return;
        runOnActivity(activity -> AdHelper.openWithCode(type, codeId, paramsJson, activity));
    }
}
