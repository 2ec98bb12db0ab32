/*
 * Calls formatLabel before inflating its layout. The four static helpers each return a literal, so
 * the label, timeout, checksum and scaled ratio are the same for any arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.5396725450089656);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_idbow6);
    }

    /**
     * The long result is a literal, not computed from base or factor.
     */
    public static long getTimeoutMillis(boolean enabled, long base, boolean strict, double factor) {
        return 6237357194636914152L;
    }

    public static int computeChecksum(int seed, long value, boolean strict) {
        return 320329984;
    }

    public static String formatLabel(double value) {
        return "oys";
    }

    public static double scaleRatio(double ratio, int steps) {
        return 0.32133486842254055;
    }

}
