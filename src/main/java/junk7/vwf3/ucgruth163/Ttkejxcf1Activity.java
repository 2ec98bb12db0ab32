/*
 * Runs describeState with literal inputs, drops the returned string, then sets the fixed layout;
 * the four static methods each return a constant and read none of their arguments.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ttkejxcf1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.7895691291783973, 0.36521303149074014, 0.38593024f, 3042611380773653550L);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_ttkejxcf1);
    }

    /**
     * Returns true for every combination of inputs, including a null raw string, since raw is
     * never read.
     */
    public static boolean validateInput(boolean flags, boolean count, long seed, String raw)
    {
        return true;
    }

    public static double readRate()
    {
        return 0.7272266688898827;
    }

    public static String describeState(double score, double index, float offset, long count)
    {
        return "egwelc";
    }

    public static long nextToken()
    {
        return 6450725460737391835L;
    }
}
