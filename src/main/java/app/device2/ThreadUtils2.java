/*
 * Sends work either to AppExecutor's pool or to a single Handler on the main looper, and runs it
 * at once when the caller is already on the main thread.
 */
package app.device2;

import android.os.Handler;
import android.os.Looper;

import app.taltevex.AppExecutor;

/**
 * Runs work on the app's worker pool or on the main thread.
 */
public final class ThreadUtils2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        AppExecutor.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs synchronously before this method returns. From any
        // other thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postDelayed(long delayMs, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMs);
    }
}
