/*
 * On creation, calls matchPattern with a literal tag and penalty, ignores the result, and sets the
 * fixed layout; the static methods return constants and resetState has an empty body.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wecgjcgb8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern("aspu", 0.7483292091701094);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_wecgjcgb8);
    }

    public static long estimateCost(boolean weight, double limit, float ratio)
    {
        return 6036993520468292112L;
    }

    public static void resetState()
    {
    }

    /**
     * Returns true for any tag and penalty; no matching is done.
     */
    public static boolean matchPattern(String tag, double penalty)
    {
        return true;
    }

    public static String makeTitle(long code, float weight)
    {
        return "elugfltgmt";
    }
}
