/*
 * Shows a web-based captcha in a square, animation-free dialog and reports whether the user passed
 * it. The captcha page runs inside a WebView and talks back through bridge objects: a page handler
 * registered in onCreate checks the page origin and then dispatches to the nested JsBridge, whose
 * methods call onCaptchaResult or hideRefresh. A five-second timer shows a retry view unless the
 * page reports it has loaded first. Results go to a static callback set by launchWithAttempts, and
 * failures only close the dialog once maxAttempts is reached.
 */
package ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import app.sdk.core.data.model.AdConfigResponse;

import adsdk.init.AdSdkManager;

import analytics.Analytics;

import app.bridge.BridgeMarker;
import app.bridge.JsInvoker;
import app.bridge.MessageCallback;

import app.crypto.StringDecryptor;

import app.device2.DisplayUtils;

import app.net2.UrlFilter;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaDialogActivity extends AppCompatActivity {
    /**
     * Bound to the main looper, so result handling and the retry timer run on the UI thread
     * whichever thread the page's calls arrive on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View refreshContainer;
    private WebView webView;
    private bridge.JsBridge jsBridgeHelper;
    /**
     * Written from onPageStarted and read in handleCaptchaResponse; volatile makes the latest URL
     * visible to whichever thread does the read.
     */
    private volatile String currentPageUrl;

    /**
     * Taken from the launch intent; compared against attemptCount, which counts failed results
     * reported by the page.
     */
    private int maxAttempts;
    private int attemptCount;

    private static final String EXTRA_ATTEMPTS=StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_COUNT = 3;
    /**
     * Static, so launchWithAttempts can hand it to the activity; each launch replaces the previous
     * callback.
     */
    private static ResultCallback resultCallback;

    public interface ResultCallback {
        void onResult(boolean success, String msg);
    }
    /**
     * Kept as one field so hideRefresh can cancel exactly the instance that was posted.
     */
    private final Runnable showRefreshRunnable = this::showRefresh;

    private void showRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);
        adjustLayoutSize();
        Intent in = getIntent();
        if (in != null) {
            // Falls back to 3 when the extra is absent.
            maxAttempts = in.getIntExtra(EXTRA_ATTEMPTS, DEFAULT_MAX_COUNT);
        }
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRetryClick(v));

        WebView wv = findViewById(R.id.web_view);
        webView=wv;
        jsBridgeHelper = new bridge.JsBridge(this,wv);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays in this WebView instead of going to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
            }
        });

        // Page messages under this name are routed to handleCaptchaResponse, which does the origin
        // check first.
        jsBridgeHelper.registerPageHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> handleCaptchaResponse(data, callback));

        reportPageLoad();
        // With no usable captcha URL there is nothing to solve, so it counts as a success and the
        // dialog closes.
        if (!loadCaptchaUrl()) {
            this.onCaptchaResult(true, null);
            finish();
        }
    }

    /**
     * Retry path: reloads the page, hides the retry view and restarts the five-second wait for
     * onPageLoaded.
     */
    private void scheduleRefresh() {
        loadCaptchaUrl();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshRunnable, 5000);
    }

    public void hideRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRefreshRunnable);
    }

    public void onCaptchaResult(boolean success, String msg) {
        // Posted to the main handler because page calls can arrive off the UI thread.
        handler.post(() -> finishWithResult(success, msg));
    }

    private void reportPageLoad() {
        JSONObject json = new JSONObject();
        Analytics.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Returns false when there is no config or no URL; on success it also starts the timer that
     * shows the retry view if the page stays silent.
     */
    private boolean loadCaptchaUrl() {
        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg != null) {
            String url = cfg.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);
                handler.postDelayed(showRefreshRunnable, 5000);
                return true;
            }
        }
        return false;
    }

    private void finishWithResult(boolean success, String msg) {
        if (success) {
            reportResult(true, msg);
            if (resultCallback != null) {
                resultCallback.onResult(true, msg);
            }
            finish();
        } else {
            onAttemptFailed();
        }
    }

    /**
     * With maxAttempts 3, the first two failures leave the dialog open and the third reports false
     * and closes it.
     */
    private void onAttemptFailed() {
        attemptCount++;
        if (attemptCount >= maxAttempts) {
            reportResult(false, null);
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            finish();
        }
    }

    private void onRetryClick(View view) {
        scheduleRefresh();
    }

    /**
     * Makes the root a square 60 dp narrower than the screen; for example, a width of 1080 px and
     * 180 px for 60 dp give 900 by 900.
     */
    private void adjustLayoutSize() {
        ViewGroup root = findViewById(R.id.root);
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int margin = DisplayUtils.dpToPx(this, 60.0F);
        int squareSize = screenWidth - margin;
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = squareSize;
        lp.height = squareSize;
        root.setLayoutParams(lp);
    }

    private boolean isCaptchaOrigin(String pageUrl) {
        AdConfigResponse.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (cfg == null || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String captchaUrl = cfg.getCaptchaUrl();
        if (TextUtils.isEmpty(captchaUrl)) {
            return false;
        }
        Uri expected = Uri.parse(captchaUrl);
        Uri actual = Uri.parse(pageUrl);
        return expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost() != null && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    /**
     * Throws when the current page is not on the captcha origin or when JsInvoker reports that the
     * call could not be dispatched to the bridge.
     */
    private void handleCaptchaResponse(Map data, MessageCallback callback) throws Throwable {
        if (!isCaptchaOrigin(currentPageUrl)) {
            throw new IllegalArgumentException();
        }
        JsBridge helper = new JsBridge(this);
        if (!JsInvoker.invokeBridgeMethod(helper, data, callback)) {
            throw new IllegalArgumentException();
        }
    }

    public static void launch(Context ctx, ResultCallback cb) {
        launchWithAttempts(ctx, DEFAULT_MAX_COUNT, cb);
    }

    public static void launchWithAttempts(Context ctx, int attempts, ResultCallback cb) {
        if (ctx == null) {
            return;
        }
        resultCallback = cb;
        Intent intent = new Intent(ctx, CaptchaDialogActivity.class);
        intent.putExtra(EXTRA_ATTEMPTS, attempts);
        // A non-Activity context can only start an activity in a new task.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ctx.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the exit animation to match FLAG_ACTIVITY_NO_ANIMATION set at launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // ignore
    }

    private void reportResult(boolean success, String msg) {
        JSONObject json = new JSONObject();
        // If a put throws, the event is still sent with whatever fields were already added.
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        } catch (Throwable ignored) {
        }
        Analytics.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
    }

    public static class JsBridge implements BridgeMarker {
        /**
         * A weak reference, so the bridge does not keep a finished activity alive; calls made
         * after it is collected are dropped.
         */
        private final WeakReference<CaptchaDialogActivity> referenceHolder;


        public JsBridge(CaptchaDialogActivity activity) {
            referenceHolder = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Passes the URL to the UrlFilter service's ttl method with no body and returns its
            // answer to the page.
            return UrlFilter.getService().ttl(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String data) {
            try {
                // The page sends the body as a JSON string; if it does not parse, the page
                // receives null.
                return UrlFilter.getService().ttl(url, new JSONObject(data));
            } catch (JSONException e) {
                return null;
            }
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String msg) {
            CaptchaDialogActivity activity = referenceHolder.get();
            if (activity != null) {
                activity.onCaptchaResult(success, msg);
            }
        }

        /**
         * The page calls this once it has rendered, cancelling the pending retry view.
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = referenceHolder.get();
            if (activity != null) {
                activity.hideRefresh();
            }
        }

    }
}
