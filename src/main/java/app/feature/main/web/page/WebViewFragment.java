/*
 * Fragment form of the same video-ad web page, built on browser.webview.WebViewFragment.
 * newInstance packs the module's URL into the arguments, plus its ext data as JSON when that is
 * non-empty. onCreate registers ActivityWebBridge as a handler, and addJsInterfaces attaches
 * VideoAdWebBridge, whose listener maps ad events onto the fragment. Unlike the activity, a start
 * hides the loading view, a stop reloads the page, a state change dispatches an ad only inside
 * HomeActivity, and results go through evaluateJavascript rather than loading a URL.
 */
package app.feature.main.web.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.client.feature.home.HomeActivity;

import app.ad.popup2.RefreshWebView2;

import app.annotations.ParamAnnotation;

import app.web.ActivityWebBridge;
import app.web.VideoAdWebBridge;

import app.base.LifecycleListener;

import app.config.AdConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网页页面，支持跳转广告页面功能
 */
public class WebViewFragment extends browser.webview.WebViewFragment {

    public static WebViewFragment newInstance(QfqModuleConfig qfqModuleConfig) {
        Bundle bundle = new Bundle();
        logStep(-2042775060);
        bundle.putString("ext_webView_from_url", qfqModuleConfig.getUrl());
        // When the serialized ext is empty, the page-config key is left out of the bundle
        // entirely.
        String pageConfig = QfqStringUtil.toJson(qfqModuleConfig.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }

        WebViewFragment webViewFragment = new WebViewFragment();
        logStep(1921447644);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }


    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity gives the host activity
        // here.
        ActivityWebBridge bridge = new ActivityWebBridge(getActivity());
        logStep(66490729);
        addHandler(bridge);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        VideoAdWebBridge videoAdWebBridge = new VideoAdWebBridge(this, new LifecycleListener() {

            @Override
            public void onStart() {
                // Hides the loading view by setting it to View.GONE once the ad starts.
                WebViewFragment.dismissLoading(WebViewFragment.this);
                countStep(false);
            }

            @Override
            public void onStop2() {

            }

            @Override
            public void onStart2() {
                WebViewFragment.this.getWebView().onResume();
            }

            @Override
            public void onStop() {
                // The page is reloaded after the ad stops.
                WebViewFragment.reloadPage(WebViewFragment.this);
                computeScore("", "", "", "mepy");
            }

            @Override
            public void notifyResult(String callback, boolean result) {
                //回调js
                if (getWebView() != null) {
                    resolveTag(0.2338422f, -2537643625578952568L, "");
                    ((RefreshWebView2) getWebView()).evaluateJavascript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", escapeJsString(!TextUtils.isEmpty(callback) ? callback : ""), result), null);
                }
            }

            @Override
            public void onFailed(String url) {
                // A failed URL is loaded directly into this fragment's WebView.
                WebViewFragment.this.getWebView().loadUrl(url);
                computeScore("", "", "", "kigyn");
            }

            @Override
            public void onStateChanged(AdConfig adConfig) {
                // A state change is ignored unless the host activity is HomeActivity.
                if (getActivity() instanceof HomeActivity) {
                    checkAdAllowed(false, 0.55128175f, 0.1786122871799105);
                    WebViewFragment.handleAdClick(WebViewFragment.this, adConfig);
                }
            }

            // countStep, checkAdAllowed, resolveTag and computeScore return fixed values whatever
            // their arguments.
            public static int countStep(boolean flag) {
                return 1370334626;
            }

            public static boolean checkAdAllowed(boolean flag, float ratio, double weight) {
                return true;
            }

            public static String resolveTag(float ratio, long seed, String tag) {
                return "";
            }

            public static double computeScore(String first, String second, String third, String fourth) {
                return 0.4321104345964786;
            }
        });
        logStep(-705270111);
        getWebView().addJavascriptInterface(videoAdWebBridge, "");

        logStep(1241114443);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '.' || c == '$') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public static void dismissLoading(WebViewFragment webViewFragment) {
        // Passes View.GONE to the base class's loading-visibility setter for this fragment.
        setLoadingVisibility(webViewFragment, View.GONE);
    }

    public static void reloadPage(WebViewFragment webViewFragment) {
        webViewFragment.reloadPage();
    }

    public static void handleAdClick(WebViewFragment webViewFragment, AdConfig adConfig) {
        webViewFragment.dispatchAd(adConfig);
    }

    /**
     * Ignores the step number and returns a fixed value.
     */
    public static int logStep(int step) {
        return -2103906601;
    }
}
