/*
 * Static fields set by initReceiver hold the collection switch and the app id. trackEvent2 sends
 * an event only while collection is on, and an MMKV flag limits the install event to one attempt.
 */
package analytics;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.net2.UrlFilter;

/**
 * The ad SDK's analytics: whether it may collect, the install event (sent once), and named events,
 * all sent to the app server.
 */
public final class Analytics {
    private static final String INSTALL_SENT = "analytics_install_sent";
    private static boolean collecting;
    private static String appId;

    /** Sets up collection and then runs onReady on the main thread. */
    public static void initReceiver(Application application, boolean collect, String id, Runnable onReady) {
        collecting = collect;
        appId = id;
        new Handler(Looper.getMainLooper()).post(onReady);
    }

    public static void trackInstallation() {
        // The flag is written before sending, so a call made while collection is off still marks
        // the install as sent.
        if (MMKV.defaultMMKV().decodeBool(INSTALL_SENT)) {
            return;
        }
        MMKV.defaultMMKV().encode(INSTALL_SENT, true);
        trackEvent2("install", new JSONObject());
    }

    public static void trackEvent2(String name, JSONObject body) {
        if (!collecting) {
            return;
        }
        try {
            // The app id is written into the caller's own JSON object. A JSONException here is
            // ignored and the event is still sent.
            body.put("appId", appId);
        } catch (JSONException ignored) {
        }
        UrlFilter.getService().sendEvent(name, body);
    }
}
