/*
 * Estimates how far the server clock is from the device clock and holds back work until that
 * estimate is settled. requestServerTime asks the server once, and both success and error call
 * done, which marks the clock synced and runs the queued runnables, so runWhenReady never waits
 * past the first answer. The offset stays 0 unless a reply was parsed.
 */
package app.ads3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.device2.ThreadUtils2;
import app.net2.Callback2;
import app.net2.UrlFilter;

/**
 * The app server's clock: the offset of the device clock from the server's, synced at start; work
 * that needs it waits until the sync has answered (or failed, when the device clock serves).
 */
public class ServerClock {
    private static long offset;
    private static boolean synced;
    private static final List<Runnable> waiting = new ArrayList<>();

    public static long currentServerTime() {
        return System.currentTimeMillis() + offset;
    }

    public static void syncServerTime(Context context) {
        requestServerTime(context);
    }

    public static void requestServerTime(Context context) {
        final long sent = System.currentTimeMillis();
        UrlFilter.getService().sendEvent("time", null, new Callback2() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    long server = new JSONObject(responseBody).optLong("time", sent);
                    // The server time is matched to the midpoint of the round trip: sent at 1000,
                    // answered at 1200, with a server time of 5000, gives an offset of 5000 − 1100
                    // = 3900.
                    offset = server - (sent + System.currentTimeMillis()) / 2;
                } catch (Exception ignored) {
                }
                done();
            }

            @Override
            public void onError(int statusCode, String message, String responseBody) {
                done();
            }
        });
    }

    private static void done() {
        List<Runnable> runs;
        synchronized (waiting) {
            synced = true;
            // Queued runnables are copied and run outside the lock, on the thread that delivers
            // the answer; runnables added later go to the UI thread instead.
            runs = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable run : runs) {
            run.run();
        }
    }

    public static void runWhenReady(Runnable runnable) {
        synchronized (waiting) {
            if (!synced) {
                waiting.add(runnable);
                return;
            }
        }
        ThreadUtils2.runOnUiThread(runnable);
    }
}
