/*
 * The bridge object a WebView exposes to page script. Each @JavascriptInterface method runs on the
 * WebView's script thread, so most of them post their call to the host through onUi. setConfig is
 * the exception and reaches the host directly on that thread. getHostActivity is called on the
 * script thread to do the posting.
 */
package jsapi;

import android.webkit.JavascriptInterface;

import host.AdReporter;

/**
 * The JS interface of the app's web pages: the page calls these on its host.
 */
public class WebJsInterface {
    private final AdReporter host;

    public WebJsInterface(AdReporter host) {
        this.host = host;
    }

    public AdReporter getHost() {
        return host;
    }

    private void onUi(Runnable task) {
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise queues
        // it.
        host.getHostActivity().runOnUiThread(task);
    }

    @JavascriptInterface
    public void callJs(String jsName, String params) {
        onUi(() -> host.callJsFunction(jsName, params));
    }

    @JavascriptInterface
    public void reload() {
        onUi(host::reloadWebView);
    }

    @JavascriptInterface
    public void goBack() {
        onUi(host::goBackWebView);
    }

    @JavascriptInterface
    public void adEvent(int type, String data) {
        onUi(() -> host.onAdEvent(type, data));
    }

    @JavascriptInterface
    public void setLoading(boolean loading, String message) {
        onUi(() -> host.setLoadingState(loading, message));
    }

    @JavascriptInterface
    public void setConfig(String config) {
        // This is not posted, so onConfigReceived runs on the script thread and must not touch
        // views itself.
        host.onConfigReceived(config);
    }

    @JavascriptInterface
    public void loadFailed() {
        onUi(host::onLoadFailed);
    }

    @JavascriptInterface
    public void close() {
        onUi(() -> {
            // finish comes first, so that afterClose's transition applies to this close.
            host.getHostActivity().finish();
            host.afterClose();
        });
    }
}
