/*
 * Hosts web pages in a browser activity. On creation it binds a PageHelper to the activity. If a
 * WebView exists, it locks the page's text zoom according to the tracking config and then hands
 * the view to RemoteFlagChecker.dismissView. The helper created in onCreate is released in
 * onDestroy, and a WebBridge is registered as a JavaScript interface on the page.
 */
package app.main.module.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.base.core.account.AccountManager;

import app.ad.popup.WebBrowserActivity;

import app.webbridge.WebBridge;

import app.ui.RemoteFlagChecker;
import app.ui.PageHelper;

import app.config.StringDecoder;

import app.config7.AppConfig;

public class BaseWebActivity extends WebBrowserActivity {

    private PageHelper helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化界面相关
        helper = PageHelper.createFor(this);
        WebView webView = this.getWebView();
        if (webView != null) {
            computeZoom(0.11926019F, 3293370767036168646L, 0.23854991736818842);
            AppConfig appConfig = AccountManager.getInstance().getTrackingConfig();
            if (appConfig != null) {
                // Zoom is forced to 100% when the extras are absent or the flag key is missing,
                // because optBoolean defaults to true; only an explicit false leaves the system
                // text size in effect.
                if (appConfig.getExtras() == null || appConfig.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                    webView.getSettings().setTextZoom(100);
                }
            } else {
                // With no tracking config at all, the zoom is locked as well, so the page keeps
                // its own text size however the system font is scaled.
                webView.getSettings().setTextZoom(100);
            }
            trackEvent("", 1213809617, 3224870949303841511L, "");
            RemoteFlagChecker.dismissView(webView);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is assigned only in onCreate, so this check guards a destroy that arrives
        // before that assignment.
        if (helper != null) {
            // The helper is released before super.onDestroy, while the activity is still in its
            // pre-destroy state.
            helper.release();
        }
        trackEvent("", -602705771, 5692211976092524459L, "");
        super.onDestroy();
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        trackEvent("", 228679884, -2903055587868985656L, "");
        // Registered after the parent's interfaces. The bridge receives this activity as its host.
        getWebView().addJavascriptInterface(new WebBridge(this),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float computeZoom(float textScale, long deviceId, double textSizeDp) {
        return 0.5683621F;
    }

    public static double trackEvent(String adGroupKey, int scaledWid, long rewardAmount, String rewardUnit) {
        return 0.9064092811996467;
    }
}
