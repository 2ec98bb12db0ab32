/*
 * Drives a page in a WebView from the app, each command becoming a JavaScript string run by
 * evaluateJavascript with its result ignored; a null view makes every command do nothing. The X5
 * overloads unwrap the view through getView and reuse the Android ones.
 */
package webutil;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * What the app does to a page's WebView: call a page function, reload, go back, tell it loading.
 */
public final class WebViewCommands {

    /** Calls the page's function jsName with params (a JSON text or a plain string). */
    public static void callJs(WebView webView, String jsName, String params) {
        if (webView == null || jsName == null) {
            return;
        }
        // quote turns params into one JavaScript string literal, so jsName "show" with params
        // {"a":1} runs show("{\"a\":1}"), and null params run show().
        String argument = params == null ? "" : JSONObject.quote(params);
        webView.evaluateJavascript(jsName + "(" + argument + ")", null);
    }

    public static void reload(WebView webView) {
        if (webView != null) {
            webView.reload();
        }
    }

    public static void goBack(WebView webView) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    public static void setLoading(WebView webView, boolean isLoading, String message) {
        if (webView != null) {
            // The && guard skips the call when the page defines no window.onAppLoading, instead of
            // raising a script error.
            webView.evaluateJavascript("window.onAppLoading && window.onAppLoading(" + isLoading + ","
                    + JSONObject.quote(message == null ? "" : message) + ")", null);
        }
    }

    /** The same on an X5 page, through the view that shows it. */
    public static void callJs(com.tencent.smtt.sdk.WebView webView, String jsName, String params) {
        callJs((WebView) webView.getView(), jsName, params);
    }

    public static void reload(com.tencent.smtt.sdk.WebView webView) {
        reload((WebView) webView.getView());
    }

    public static void goBack(com.tencent.smtt.sdk.WebView webView) {
        goBack((WebView) webView.getView());
    }

    public static void setLoading(com.tencent.smtt.sdk.WebView webView, boolean isLoading, String message) {
        setLoading((WebView) webView.getView(), isLoading, message);
    }
}
