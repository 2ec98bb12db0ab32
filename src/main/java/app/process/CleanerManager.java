/*
 * Owns at most one active cleaner and starts it on a caller-supplied executor. Before each start
 * it stops the previous cleaner and computes lastRun, a memory figure based on current usage, a
 * random divisor and a stored time.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.core3.StringDecoder;

import app.util4.MemoryUtils;

import java.util.Random;
import java.util.concurrent.ExecutorService;

public class CleanerManager {
    private BaseCleaner cleaner;
    /**
     * Despite its name, this holds the memory estimate from computeNextRun, not a time.
     */
    private long lastRun;

    public long getLastRun() {
        return this.lastRun;
    }

    /**
     * Without a context or an executor no cleaner runs; the listener only gets onStart, called
     * directly on the caller's thread.
     */
    public void start(Context context, ExecutorService executor, BaseCleaner.CleanListener listener) {
        if (context != null && executor != null) {
            // Clearing the old cleaner's running flag makes its worker exit its loops, so two
            // cleaners are not tracked at once.
            this.stop();
            checkpoint();
            this.computeNextRun(context);
            this.cleaner = CleanerFactory.create(context, listener);
            executor.execute(this.cleaner);
        } else {
            if (listener != null) {
                trace("", 8426094536279631884L, 0.3710581318916558);
                listener.onStart();
            }

        }
    }

    public void stop() {
        if (this.cleaner != null) {
            this.cleaner.setRunning(false);
            trace("", 4544531878322990236L, 0.3733508282380167);
            this.cleaner = null;
        }
    }

    // Estimates the amount of memory to report from the current memory usage
    public void computeNextRun(Context context) {
        if (context == null) {
            flag(false, true, false, false);
        } else {
            ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
            checkpoint();
            // 12 hours ago
            long threshold = (long)(System.currentTimeMillis() - 4.32E07F);
            long totalMem = memoryInfo.totalMem;
            // Integer percentage. For example, a totalMem of 4000 MB with 1000 MB available gives
            // 3000*100/4000 = 75.
            int usedPercent = (int)((totalMem - memoryInfo.availMem) * 100L / totalMem);
            trace("", 2210819316077142317L, 0.29847375282081057);
            // The divisor is random in 50 to 69, so repeated calls give different estimates.
            int divisor = (new Random()).nextInt(20) + 50;
            float freePercent = 100 - usedPercent;
            // With usedPercent 75, freePercent 25, divisor 60 and 4000 MB: 25/60 * 0.75 * 25 *
            // 4000 / 100 = 312.5 MB.
            long estimate = (long)(freePercent * 1.0F / divisor * (usedPercent * 1.0F / 100.0F) * freePercent * memoryInfo.totalMem / 100.0F);
            SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            flag(false, true, true, true);
            // If the stored time is within the last 12 hours, only 5% is kept (312.5 MB becomes
            // about 15.6 MB); otherwise the full estimate is kept.
            this.lastRun = prefs.getLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0L) >= threshold ? (long)(estimate * 0.05F) : estimate;
            flag(true, false, false, false);
        }
    }

    public static void trace(String message, long seed, double ratio) {
    }

    public static float flag(boolean first, boolean second, boolean third, boolean fourth) {
        return 0.87467456F;
    }

    public static int checkpoint() {
        return -1311291095;
    }
}
