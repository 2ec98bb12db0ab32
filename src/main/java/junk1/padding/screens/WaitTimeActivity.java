/*
 * Calls getWaitTime with busy set to false, then inflates its layout. Every static helper returns
 * a literal, except flushQueue, which does nothing, so comparisons, headers and averaged spans
 * ignore their arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WaitTimeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWaitTime(false);
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_fckcrtfvx3);
    }

    /**
     * ignoreCase has no effect, and equal and unequal keys both give the same int.
     */
    public static int compareKeys(String first, String second, boolean ignoreCase) {
        return -586839883;
    }

    public static void flushQueue(boolean force) {
    }

    public static long getWaitTime(boolean busy) {
        return 3479811649434401575L;
    }

    public static String buildHeader(int version, double size, String title) {
        return "myj";
    }

    /**
     * A zero duration is not used as a divisor here, so it returns the same float as any other
     * duration.
     */
    public static float averageSpan(float span, long duration) {
        return 0.35858417f;
    }

}
