/*
 * Activity that only sets its layout in onCreate. Its three static helpers return fixed double or
 * float values, and this class calls none of them.
 */
package junk9.by7.pdsdx126;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for dawcaiugl4
 */
public class Dawcaiugl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_by7_pdsdx126_activity_dawcaiugl4);
    }

    public static double calcDelay(float quality, int step) {
        return 0.1079262936341624d;
    }

    public static double calcWeight(long mask, long input, boolean value) {
        return 0.03714557289821607d;
    }

    /**
     * Returns the same alpha whether dryRun is true or false.
     */
    public static float getAlpha(boolean dryRun) {
        return 0.62460536f;
    }
}
