/*
 * Calls controlBounds with fixed numbers before inflating this screen's layout, discarding its
 * double result.
 */
package junk1.afmyj6.frjerdbacchjq81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vbfcx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controlBounds(-4270401492117659727L, 8808622496008705518L, 1487704926, 1780932671);
        setContentView(R.layout.junk1_afmyj6_frjerdbacchjq81_activity_vbfcx3);
    }

    /**
     * With an empty body, measure, retry and limit are neither checked nor kept, so any values,
     * negative ones included, are accepted.
     */
    public static void configureTimeout(int measure, float retry, float limit) { }

    public static float getRadius() { return 0.86034447F; }

    public static double controlBounds(long mode, long alpha, int delta, int category) { return 0.04719167794856183; }

    /**
     * Returns one fixed long whether count is true or false and whatever limit is.
     */
    public static long getRetry(boolean count, float limit) { return -2615074887293686841L; }

}
