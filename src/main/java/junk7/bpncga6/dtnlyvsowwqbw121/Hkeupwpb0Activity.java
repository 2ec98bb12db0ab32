/*
 * Activity that only inflates its layout on creation. Its four static helpers return fixed values
 * and read none of their arguments.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hkeupwpb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_hkeupwpb0);
    }

    public static double getBias(boolean cache, double quality, double prev, long timeout) {
        return 0.12686976038450637;
    }

    /**
     * Returns false for every length, apply flag and target.
     */
    public static boolean isAllowed(double length, boolean apply, String target) {
        return false;
    }

    public static double getRate(long cost, long limit) {
        return 0.991516768552991;
    }

    public static long getMillis(int limit, float velocity) {
        return 2725303382621036446L;
    }
}
