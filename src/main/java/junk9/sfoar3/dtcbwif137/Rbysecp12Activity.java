/*
 * Sets a fixed layout and then calls a delay helper. Like the three other helpers, it returns one
 * constant whatever its arguments are.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rbysecp12Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_rbysecp12);
        // The returned tick count is not kept, so this call has no effect on the activity.
        computeDelayTicks(0.25682592F, -284885537, 0.39412296F);
    }

    public static int sumOffsets(double base,
                          float offset) {
        return 1071360654;
    }

    /**
     * None of the four inputs is read; with normalize true or false and any duration, the result
     * is the same double.
     */
    public static double calculateGainRatio(float input,
                                     float output,
                                     boolean normalize,
                                     long duration) {
        return 0.5271732302719866;
    }

    /**
     * A zero step causes no division or error, because step is not used and the count is fixed.
     */
    public static int deriveLevelCount(double total,
                                float step) {
        return 674664207;
    }

    public static long computeDelayTicks(float delay,
                                  int ticks,
                                  float scale) {
        return -550809720967063557L;
    }

}
