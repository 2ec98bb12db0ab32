/*
 * Shared static thread pool plus a main-looper Handler, both created once in the static
 * initializer when the class is first used. execute queues work on the pool. runOnMainThread
 * passes through a pool thread before posting the runnable to the main thread.
 */
package app.taltevex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutor {
    public static Handler mainHandler = null;
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: for example, 8 cores give 8 and 2 cores give 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final ThreadPoolExecutor executor;

    static {
        chooseSize(1753180840, false, 396145538, true);
        checkLimit(-1046555121, false, 5218971147546638834L, 0.5350623011485364);
        int corePoolSize = POOL_SIZE;
        int maxPoolSize = POOL_SIZE;
        // Core size equals max size, so the pool never grows beyond POOL_SIZE. Once every thread
        // is busy and 128 tasks are queued, further execute calls are rejected with the default
        // RejectedExecutionException.
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
        checkLimit(2028511243, false, 4802081700836242481L, 0.43812983448700515);
        // Bound to the main looper, so posted runnables run on the UI thread whichever thread
        // posts them.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        checkLimit(1861917807, true, -458805287736313834L, 0.7418169593670413);
    }

    public static void runOnMainThread(Runnable runnable) {
        executor.execute(() -> {
            mainHandler.post(runnable);
        });
        chooseSize(41375263, true, 957643422, false);
    }

    public static double computeWeight(float offset) {
        return 0.6323826421867381;
    }

    public static boolean checkLimit(int p1, boolean p2, long p3, double p4) {
        return true;
    }

    public static long currentTimeout() {
        return -7219606606881620004L;
    }

    public static int chooseSize(int index, boolean flag, int size, boolean force) {
        return -1070839264;
    }
}
