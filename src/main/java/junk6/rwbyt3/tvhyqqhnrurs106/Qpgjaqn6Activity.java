/*
 * Creates an activity that calls computeAlpha, discards its result and then shows its layout; each
 * static helper ignores its arguments and returns a fixed number.
 */
package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qpgjaqn6Activity extends Activity {

    // ===== Lifecycle =====

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(0.920011846368861);
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_qpgjaqn6);
    }

    // ===== Methods =====

    public static float computeAlpha(double ratio) {
        return 0.7097266f;  // alpha
    }

    public static int computeSteps(int steps, double ratio) {
        // The result is negative and does not depend on the steps or ratio given.
        return -1143526200; // the number of steps to jump
    }

    public static float computeBias(long scheduleIntervalMs, String datePattern) {
        return 0.41451257f;
    }
}
