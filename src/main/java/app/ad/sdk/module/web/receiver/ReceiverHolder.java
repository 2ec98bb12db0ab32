/*
 * Two broadcast receivers, both inner classes of one holder, turn a received intent into a JSON
 * object and call a JavaScript handler on the page through the WebJsInterface host. forward copies
 * every extra in its string form, so numbers and booleans reach the page as strings. An intent
 * without extras yields an empty object.
 */
package app.ad.sdk.module.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import jsapi.WebJsInterface;

/**
 * The broadcasts a web page hears while open: download progress and the WeChat share result, each
 * handed to the page as the intent's extras.
 */
public class ReceiverHolder {
    private final View webView;
    private final WebJsInterface jsInterface;

    public ReceiverHolder(View webView, WebJsInterface jsInterface) {
        this.webView = webView;
        this.jsInterface = jsInterface;
    }

    private void forward(String function, Intent intent) {
        JSONObject json = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A key whose value JSONObject rejects is skipped, and the other keys are still sent.
            for (String key : extras.keySet()) {
                try {
                    json.put(key, String.valueOf(extras.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        jsInterface.getHost().callJsFunction(function, json.toString());
    }

    /**
     * A non-static inner class, so it must be created from a holder instance and forwards to that
     * holder's page.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            forward("window.onAppDownload && window.onAppDownload", intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            forward("window.onAppShare && window.onAppShare", intent);
        }
    }
}
