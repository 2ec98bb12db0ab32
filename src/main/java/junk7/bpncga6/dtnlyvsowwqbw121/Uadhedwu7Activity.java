/*
 * Activity that inflates its layout and then calls getCurve, which returns a fixed double whatever
 * its four arguments are.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uadhedwu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_uadhedwu7);
        getCurve(0.26738417F, 1726436476, false, 0.5434569370636351);
    }

    /**
     * The result is the same for any length, limit, deep flag or radius.
     */
    public static double getCurve(float length, int limit, boolean deep, double radius) {
        return 0.4696586627834137;
    }
}
