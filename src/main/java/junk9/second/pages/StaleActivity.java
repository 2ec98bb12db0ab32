/*
 * Checks a fixed time against a fixed limit with isStale before showing its layout; the helpers
 * hold no counters or other state.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long time = 8240107608215392806L;
        int limit = 643760043;

        isStale(time,limit);

        setContentView(R.layout.junk9_ap8_juucc99_activity_wxidysw11);
    }

    /**
     * Returns false for every time and limit, so nothing is ever reported as stale.
     */
    public static boolean isStale(long time, int limit) {
        return false;
    }

    public static boolean hasOverflow(float value,
                                      int limit) {
        return false;
    }

    public static void resetCounter(boolean force, long time) {
    }
}
