/*
 * Sets a layout on creation after fetching a label string and discarding it. The numeric helpers
 * likewise ignore their inputs and return literals.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is thrown away, so this call has no influence on the content view set
        // next.
        LabelActivity.getLabel();
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_fhptiq0);
    }

    public static double measureWeight(int count, int limit) {
        return 0.08950928261863433;
    }

    public static double computeRatio(double left, boolean enabled) {
        return 0.32051489230493047;
    }

    /**
     * All four arguments are ignored, so the result is the same int whatever offset, count, ratio
     * or weight is passed.
     */
    public static int pickIndex(float offset, int count, double ratio, float weight) {
        return 1022327525;
    }

    public static String getLabel() {
        return "xenm";
    }
}
