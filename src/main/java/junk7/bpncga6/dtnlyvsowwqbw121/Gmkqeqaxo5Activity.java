/*
 * Activity that calls getGain before inflating its layout. Each static helper returns a constant,
 * so offset, base, label, factor and gain never vary with input.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gmkqeqaxo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain();
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_gmkqeqaxo5);
    }

    public static long getOffset(float skew, boolean invert) {
        return 2371149571653877087L;
    }

    public static long getBase() {
        return 7618629625730231691L;
    }

    public static String getLabel(int limit, long delta) {
        return "niigh";
    }

    /**
     * Returns the same value for all four combinations of high and low.
     */
    public static double getFactor(boolean high, boolean low) {
        return 0.6005247006298704;
    }

    public static double getGain() {
        return 0.5099738037240331;
    }
}
