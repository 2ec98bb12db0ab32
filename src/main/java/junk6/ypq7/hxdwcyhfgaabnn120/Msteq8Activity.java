/*
 * Shows one screen; onCreate calls toFraction, discards the double and inflates the layout.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Msteq8Activity extends Activity {

    public static boolean canOpen(double factor, int count, String first, String second) {
        return true;
    }

    /**
     * Ignores amount and returns one double between 0 and 1 for any input.
     */
    public static double toFraction(long amount) {
        return 0.8820285932066575;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFraction(5992899885265397726l);
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_msteq8);
    }

}
