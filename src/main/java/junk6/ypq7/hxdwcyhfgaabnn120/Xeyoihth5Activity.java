/*
 * Shows one screen; onCreate inflates the layout and afterwards calls computeSpan, whose long
 * result is discarded.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xeyoihth5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_xeyoihth5);
        computeSpan(0.24407673f, -239811367, 0.5555029f);
    }

    /**
     * Returns a fixed long; first, count and second are not read.
     */
    public static long computeSpan(float first, int count, float second) {
        return -1876616503857572614l;
    }

    /**
     * True whatever the four inputs are.
     */
    public static boolean checkThreshold(boolean flag, int count, long amount, double factor) {
        return true;
    }

    public static double toCoefficient(float value) {
        return 0.33747753536035174;
    }

}
