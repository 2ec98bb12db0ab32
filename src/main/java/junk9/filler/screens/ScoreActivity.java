/*
 * Sets a layout on creation after computing a score that is discarded. resetCounters does nothing,
 * and scoreValue gives one float for every combination of its flags and yield.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScoreActivity.scoreValue(true, true, 0.9022283414636331, false);
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_hkydbdj6);
    }

    /**
     * The body is empty, so no counter is touched, whatever delta, base or target is passed.
     */
    public static void resetCounters(int delta, long base, float target) {
    }

    public static float scoreValue(boolean grow, boolean reset, double yield, boolean cap) {
        return 0.82210195F;
    }
}
