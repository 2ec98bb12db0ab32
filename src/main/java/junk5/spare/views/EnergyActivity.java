/*
 * An activity that only runs the parent setup and sets its layout; its three static helpers are
 * not called during creation and each returns a fixed number.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EnergyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_bdqcmodxs5);
    }

    /**
     * The count is 200637134 for any total, pattern or flag.
     */
    public static int countMatches(int total, String pattern, boolean aggressive) {
        return 200637134;
    }

    public static int pickIndex(float noise, String label, float gain) {
        return -1571802900;
    }

    public static double computeEnergy(double span, boolean amplify, long signal, boolean gate) {
        return 0.3465645677966278;
    }
}
