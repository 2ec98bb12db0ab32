/*
 * Links page script and Java. loadBridge injects window.AppBridge, which numbers each call, keeps
 * its JS callback and calls invoke through the object added under __appBridge in the constructor.
 * invoke finds the handler registered under the name, turns the JSON params into a map and runs
 * it. Every outcome ends in reply, which makes AppBridge.reply run the stored callback and drop
 * it.
 */
package bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.MessageCallback;

/**
 * The page's JS bridge: page code calls window.AppBridge.call(name, params, callback); the handler
 * registered under that name answers through a MessageCallback, which calls the page's callback.
 */
public class JsBridge {
    private static final String INTERFACE = "__appBridge";
    /**
     * The guard keeps a second loadBridge on the same page from resetting seq and dropping pending
     * callbacks, while a newly loaded page needs loadBridge again. For example,
     * call("pay",{a:1},cb) sets seq to 1, stores cbs[1]=cb and calls invoke("pay","{\"a\":1}",1).
     */
    private static final String SCRIPT = "if(!window.AppBridge){window.AppBridge={seq:0,cbs:{},"
            + "call:function(n,p,c){var i=++this.seq;this.cbs[i]=c;" + INTERFACE + ".invoke(n,JSON.stringify(p||{}),i);},"
            + "reply:function(i,ok,d){var c=this.cbs[i];delete this.cbs[i];if(c){c(ok,d);}}};}";

    public interface PageHandler {
        void handle(Map params, MessageCallback callback) throws Throwable;
    }

    private final Activity activity;
    private final WebView webView;
    private final Map<String, PageHandler> handlers = new HashMap<>();

    @SuppressLint("JavascriptInterface")
    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        webView.addJavascriptInterface(this, INTERFACE);
    }

    /** On an X5 page: the bridge goes to the view that shows it. */
    public JsBridge(Activity activity, com.tencent.smtt.sdk.WebView webView) {
        this(activity, (WebView) webView.getView());
    }

    public void registerPageHandler(String name, PageHandler handler) {
        // A second handler registered under the same name replaces the first.
        handlers.put(name, handler);
    }

    /** Defines window.AppBridge in the current page. */
    public void loadBridge() {
        webView.evaluateJavascript(SCRIPT, null);
    }

    private void reply(int id, boolean ok, Object data) {
        // Data is sent as its toString, quoted as a JS string literal, so the page always receives
        // a string or null, never an object.
        String value = data == null ? "null" : JSONObject.quote(data.toString());
        // invoke runs on a WebView background thread, while evaluateJavascript must run on the UI
        // thread, hence the post.
        activity.runOnUiThread(() -> webView.evaluateJavascript(
                "window.AppBridge&&window.AppBridge.reply(" + id + "," + ok + "," + value + ")", null));
    }

    @JavascriptInterface
    public void invoke(String name, String paramsJson, final int id) {
        PageHandler handler = handlers.get(name);
        if (handler == null) {
            reply(id, false, "no handler " + name);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        try {
            JSONObject json = new JSONObject(paramsJson);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, json.get(key));
            }
        } catch (JSONException e) {
            reply(id, false, e.getMessage());
            return;
        }
        try {
            handler.handle(params, new MessageCallback() {
                @Override
                public void onSuccess(Object data) {
                    reply(id, true, data);
                }

                @Override
                public void onError(String message) {
                    reply(id, false, message);
                }
            });
        } catch (Throwable e) {
            // Any exception from a handler becomes a failed reply, and a null message is sent as
            // the string "null". A handler that answers more than once reaches the page only the
            // first time, because reply deletes the callback.
            reply(id, false, String.valueOf(e.getMessage()));
        }
    }
}
