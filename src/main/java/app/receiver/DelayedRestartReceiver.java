/*
 * Turns a burst of broadcasts into a single server-time request. Each broadcast cancels whatever
 * this instance still has pending and posts a new request to run 500 ms later on the main thread.
 * A request therefore runs only after 500 ms pass with no further broadcast to the same receiver
 * instance.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads3.ServerClock;

public class DelayedRestartReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper, so the posted request runs on the main thread whatever thread the
     * Handler is built on.
     */
    private final Handler handler;

    public DelayedRestartReceiver() {
        constantFloatLong(false, 0.47209959693640513, "", -594139404468130502L);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the most recent broadcast triggers the delayed request
        handler.removeCallbacksAndMessages(null);
        // The lambda captures the Context from this broadcast, so the request uses the Context of
        // the latest broadcast.
        handler.postDelayed(() -> ServerClock.requestServerTime(context), 500L);
        constantFloatNoArgs();
    }

    public static double constantDouble(String value, String label) {
        return 0.3611781679581365;
    }

    public static float constantFloat() {
        return 0.656693F;
    }

    public static void noOp() {
    }

    public static float constantFloatLong(boolean flag, double amount, String text, long id) {
        return 0.2889408F;
    }

    public static float constantFloatNoArgs() {
        return 0.6000906F;
    }
}
