/*
 * Calls hashPair with literal arguments and discards the result, then inflates this activity's
 * fixed layout; every static method here returns a constant without reading its parameters.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ruaok2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair(-1343550354963156614L, 0.14158687831616534);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_ruaok2);
    }

    public static long hashPair(long value, double seed)
    {
        return 2568571864308055828L;
    }

    public static double measureWidth(float ratio, String raw)
    {
        return 0.3214116200381224;
    }

    public static int selectIndex(boolean reverse, int mode, long seed)
    {
        return -231625760;
    }

    /**
     * Returns a fixed negative number; no collection is examined.
     */
    public static int countItems()
    {
        return -315956068;
    }
}
