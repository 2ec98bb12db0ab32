/*
 * Android screen that calls isValidExport with a local id and ratio, ignores the true it always
 * returns, and then inflates its layout.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Aqhybalxt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = -124585540491677633l;

        double ratio = 0.1925487160775461;

        isValidExport(id, ratio);
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_aqhybalxt7);
    }

    /**
     * denominator is never used as a divisor, so zero gives the same fixed float as any other
     * value.
     */
    public static float computeRatio(boolean first, boolean second, int numerator, int denominator) {
        return 0.33654052f;
    }

    public static boolean isValidExport(long id, double ratio) {
        return true;
    }
}
