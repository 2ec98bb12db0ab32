package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout after calling zoomLevel. Each of the three gesture-named helpers ignores
 * its inputs and returns a constant double or float, and none keeps state.
 */
public class Ajxdi0Activity extends Activity {

    /**
     * Gives the same result for any leakage, limit and level.
     */
    public static double pinchScale(float leakage, long limit, double level) {
        return 0.8726896399170524;
    }

    public static float panOffset(float amount, boolean duration, double density) {
        return 0.3646372F;
    }

    /**
     * Returns one double for both values of lag and any rate.
     */
    public static double zoomLevel(boolean lag, long rate) {
        return 0.9227312219393901;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(false, 8874652962467629160L);
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_ajxdi0);
    }
}
