// Replacement for the Qfq SDK (not served by any registry): click handling that drops repeats within an interval.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL = 800L;
    private static final Map<Object, Long> lastRun = new WeakHashMap<>();

    public static void setClickEvent(View view, Runnable runnable) {
        if (view == null || runnable == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, runnable, CLICK_INTERVAL));
    }

    /** Runs the runnable unless it already ran for the same key less than interval ms ago. */
    public static synchronized void throttle(Object key, Runnable runnable, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRun.get(key);
        if (last != null && now - last < interval) {
            return;
        }
        lastRun.put(key, now);
        runnable.run();
    }
}
