/*
 * Exposes methods that page JavaScript can call to open another in-app web page or the member
 * payment screen. Every screen change goes through withActivity. It holds the Activity only weakly
 * and posts the work to the Activity's UI thread. The bridge therefore neither keeps a closed
 * Activity alive nor touches views from the WebView's calling thread.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import app.bridge.BridgeMarker;
import app.titlebar.TitleBarConfig;
import app.ui.ActivityLauncher;
import app.webbridge.WebBridge;

import app.main.module.web.BaseWebActivity;

import app.client.module.ui.module.identify.member.MemberPayActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ActivityWebBridge implements BridgeMarker {
    /**
     * Held weakly so a WebView that outlives its Activity does not keep it in memory; get()
     * returns null once the Activity is collected.
     */
    private WeakReference<Activity> activityRef;

    public ActivityWebBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Expects JSON such as {"url":"...","title":"..."}. optString gives "" for a missing key, so
     * without a url nothing opens. Malformed JSON is caught and only printed. The page config is a
     * fixed title bar with no refresh, a dark toolbar and no penetration, passed as its toString
     * text.
     */
    @JavascriptInterface
    public void openInnerWeb(String params) {
        try {
            JSONObject json = new JSONObject(params);
            String url = json.optString("url");
            String title = json.optString("title");
            if (!StringUtils.isEmpty(url)) {
                TitleBarConfig config = new TitleBarConfig();
                config.setHasRefresh(false);
                config.setToolbarBgColor("#222222");
                config.setPenetrable(false);
                config.setTitle(title);
                openWebPage(url, config.toString(), BaseWebActivity.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openMemberVC(String params) {
        withActivity(activity -> {
            MemberPayActivity.start(activity);
        });
    }


    public void openWebPage(String url, String pageConfig, Class target) {
        withActivity(activity -> {
            Intent intent = new Intent(activity, target);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        });
    }

    // 在 UI 线程上对仍然有效的 Activity 执行操作
    public void withActivity(WebBridge.ActivityAction action) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            // The finishing and destroyed check runs inside the posted task because the Activity
            // can close between posting and running.
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (action != null) {
                        action.run(activity);
                    }
                }
            });
        }
    }

}
