/*
 * An Android screen that calls retryCount during creation and then inflates its layout; each of
 * its three static helpers returns a fixed value and touches no state.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kkfmrnd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount();
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_kkfmrnd1);
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int retryCount() {
        return -866835326;
    }

    public static String tokenFor(float ratio, int marker, long stamp) {
        return "rup";
    }

    /**
     * Ignores amp, damp and beat, and the float it returns lies between 0 and 1.
     */
    public static float opacity(long amp, int damp, int beat) {
        return 0.40499657F;
    }
}
