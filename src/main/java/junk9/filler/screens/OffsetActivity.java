/*
 * On creation, computes an offset whose float result is discarded, then sets the layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OffsetActivity.computeOffset(true, false, 0.7514855506327622, "lomw");
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_smwqqniwr7);
    }

    /**
     * Any combination of flags, level and note, null included, gives the same float because no
     * parameter is read.
     */
    public static float computeOffset(boolean centered, boolean reverse, double level, String note) {
        return 0.34778F;
    }
}
