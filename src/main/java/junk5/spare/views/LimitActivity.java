/*
 * An activity that calls computeLimit before setting its layout and discards the result; the five
 * static helpers share no state, and each either returns a constant or does nothing.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(0.09767423792185159, 1409135039, true, 0.7688088259902597);
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_graqji0);
    }

    public static boolean isAllowed(double threshold, long baseline, boolean limit, int cap) {
        return false;
    }

    public static boolean isSmall(float level) {
        return true;
    }

    public static int hashKey(float offset, long stamp, String tag) {
        return 43672384;
    }

    /**
     * Empty body: nothing is flushed, whatever stamp or flags are passed.
     */
    public static void flushQueue(long stamp, boolean priority, boolean defer) {
    }

    public static int computeLimit(double pressure, int headroom, boolean burst, double penalty) {
        return -581094531;
    }
}
