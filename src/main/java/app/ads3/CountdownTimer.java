/*
 * Wraps a main-thread Handler. start schedules one countdown whose callback is looked up when it
 * fires, so setCallback can swap or cancel it in the meantime; postDelayed and remove schedule
 * other tasks on the same handler.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task after a delay on the main thread, unless its callback is cleared first.
 */
public class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable callback;
    private Runnable pending;

    /** Runs callback after delayMillis. */
    public void start(Runnable callback, long delayMillis) {
        this.callback = callback;
        // Only one countdown is pending at a time; restarting drops the earlier one.
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = () -> {
            if (this.callback != null) {
                this.callback.run();
            }
        };
        handler.postDelayed(pending, delayMillis);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }

    /** null stops a pending countdown. */
    public void setCallback(Runnable callback) {
        this.callback = callback;
        if (callback == null) {
            // This clears every queued task on the handler, including ones added through
            // postDelayed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
