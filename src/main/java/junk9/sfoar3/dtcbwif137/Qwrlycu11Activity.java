/*
 * Shows a fixed layout, then reads a constant step count that is not stored. The other helpers
 * take inputs but ignore them and return fixed values or do nothing.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qwrlycu11Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_qwrlycu11);
        // Called after setContentView, but it touches no view or field, so its position has no
        // effect.
        readStepCount();
    }

    public static int readStepCount() {
        return 1121956003;
    }

    /**
     * Has an empty body; calling it changes nothing.
     */
    public static void resetPanel() {}

    /**
     * Returns true for any arguments, including a lower bound above the upper bound.
     */
    public static boolean checkRangeFlag(double value,
                                  long lower,
                                  float tolerance,
                                  long upper) {
        return true;
    }

    public static int mapLevelCode(int level) {
        return 218055969;
    }

    public static float estimateWeight(int count,
                                long total) {
        return 0.1731832F;
    }

}
