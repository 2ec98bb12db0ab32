/*
 * Ad popup page that wires two JavaScript bridges into its WebView: ActivityWebBridge, added as a
 * JS handler in onCreate, and VideoAdWebBridge, added as a JavaScript interface in
 * addJavascriptInterfaces. The bridge's listener routes video-ad events back into the activity. A
 * start sets back interception, a stop clears it, and a state change shows an ad. Results are
 * reported to the page by building a javascript: URL that calls QFQ.onVideoAdClose and opening it
 * through openUrl.
 */
package app.feature.main.web.page;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.sdk.ui.web.webpage.AdPopupActivity;

import app.web.ActivityWebBridge;
import app.web.VideoAdWebBridge;

import app.base.LifecycleListener;

import app.config.AdConfig;

public class AdWebActivity extends AdPopupActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(false, 0.7026175082430693, 0.7389230511773437, true);
        ActivityWebBridge bridge = new ActivityWebBridge(this);
        addJsHandler(bridge);
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        computeRatio("", "", false);
        VideoAdWebBridge videoAdWebBridge = new VideoAdWebBridge(this, new LifecycleListener() {

            @Override
            public void onStart() {
                // Back presses are intercepted after this event until onStop clears the flag.
                AdWebActivity.closeAd(AdWebActivity.this);
                traceTime();
            }

            @Override
            public void onStop2() {

            }

            @Override
            public void onStateChanged(AdConfig adConfig) {
                AdWebActivity.forwardShowAd(AdWebActivity.this, adConfig);
                traceTime();
            }

            @Override
            public void onStart2() {
                AdWebActivity.this.getWebView().onResume();
                traceTime();
            }

            @Override
            public void onStop() {
                AdWebActivity.pauseAd(AdWebActivity.this);
                traceCount();
            }

            @Override
            public void notifyResult(String callback, boolean result) {
                //回调js
                if (getWebView() != null) {
                    traceCount();
                    onFailed(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", escapeJsString(!TextUtils.isEmpty(callback) ? callback : ""), result));
                }
            }

            @Override
            public void onFailed(String url) {
                AdWebActivity.this.openUrl(url);
                traceCount();
            }

            public static int traceCount() {
                return -1414307985;
            }

            public static long traceTime() {
                return -1989484650147958311L;
            }
        });
        getWebView().addJavascriptInterface(videoAdWebBridge, "");
        trackEvent(false, 0.8723255767148191, 0.7882599438674631, true);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '.' || c == '$') {
                sb.append(c);
            } else {
                // A character above U+FFFF arrives as two surrogate chars, each escaped on its
                // own; JavaScript joins them back into one character.
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * These static forwarders let the anonymous listener call the activity's instance methods.
     */
    public static void closeAd(AdWebActivity adWebActivity) {
        adWebActivity.setBackIntercepted();
    }

    public static void pauseAd(AdWebActivity adWebActivity) {
        adWebActivity.clearBackIntercepted();
    }


    public static void forwardShowAd(AdWebActivity adWebActivity, AdConfig config) {
        adWebActivity.showAd(config);
    }

    public static double computeRatio(String first, String second, boolean flag) {
        return 0.21125295395536092;
    }

    public static void trackEvent(boolean first, double x, double y, boolean second) {

    }
}
