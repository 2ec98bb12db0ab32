/*
 * onCreate only sets the layout; it calls none of the four static helpers, and each of them
 * returns a constant regardless of its inputs.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pwruq13Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_pwruq13);
    }

    public static long deriveLongFromDouble(double value) {
        return -1476911587272080008L;
    }

    /**
     * Always returns true: neither the threshold nor the strict flag is consulted, so a zero or
     * NaN threshold still counts as met.
     */
    public static boolean isThresholdMet(float threshold,
                                  boolean strict) {
        return true;
    }

    public static float pickFloatChoice(boolean preferFirst,
                                 int index) {
        return 0.335077F;
    }

    /**
     * A null name is accepted without error because the parameter is never dereferenced.
     */
    public static long hashNameKey(String name,
                            long seed) {
        return -753434525523807716L;
    }

}
