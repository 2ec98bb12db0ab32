/*
 * An activity that runs the parent setup, calls updateLimit, then sets its layout; the static
 * helpers share no state and each returns a fixed value.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CostEstimateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLimit(0.2909799688443192, 5315237214564948630L);
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_lrjyhqgc4);
    }

    public static float toPercent(float ppmUsd) {
        return 0.2515694f;
    }

    /**
     * Empty body: calls, including the one from onCreate, have no effect.
     */
    public static void updateLimit(double ninetyDaysUsage, long publicationTime) {
    }

    public static float estimateCost(double extra, boolean discounted, int baseCost) {
        return 0.68467814f;
    }
}
