/*
 * Shows a web page from an intent extra in an activity that the back key cannot dismiss. While it
 * lives, it listens to the app's activity lifecycle and reopens itself with the same extras
 * whenever any other activity except WebBrowserActivity is created. The close view either finishes
 * it or, when the exit flag extra is true, starts a launcher intent and ends the app's processes.
 * Each open reports the URL and exit flag to SensorsTracker.
 */
package app.ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.sdk.core.AppResources;
import app.ad.popup.base.BaseActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.StringDecryptor;

import app.adhelper.SensorsTracker;

public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    private boolean exitOnClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url = null;
        if(intent != null){
            // Both extra keys come from StringDecryptor, and a missing flag defaults to false.
            exitOnClose = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // An empty or missing URL ends the activity before the callbacks are registered or the
            // event is tracked.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = (WebView) findViewById(AppResources.id.web_view);
            // Every link followed inside the page loads in the same web view; returning true marks
            // the navigation as handled.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }
        // With a null intent this still runs, with url left null and exitOnClose false, so the
        // close view just finishes.
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitOnClose) {
                    exitApp();
                } else {
                    finish();
                }
            }
        });
        // From here until onDestroy, every activity the app creates is passed to
        // onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);

        // A JSONException is only printed, and the event is still sent with whatever fields were
        // put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), exitOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                jsonObject);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the Application from calling a destroyed instance, which would
        // otherwise still start new copies.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    /**
     * Left empty so the back key does nothing, leaving the close view as the way out.
     */
    @Override
    public void onBackPressed() {
    }

    // Brings the announcement back in front of any other activity of the app, except the web browser.
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                // The copy carries the same extras, so it shows the same URL with the same exit
                // flag, and the class check above stops the copy's own creation from starting
                // another.
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Starts the activity named by the decrypted action and category in a new task, then kills
     * each process from getRunningAppProcesses and finally calls System.exit.
     */
    private void exitApp() {
        Intent launcherIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        launcherIntent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launcherIntent);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null && !processInfos.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
                    android.os.Process.killProcess(appProcess.pid);
                }
            }
        }
        System.exit(0);
    }
}
