/*
 * Inflates its layout, then checks a fixed point and time with checkBounds; pickSlot is a separate
 * stateless helper.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ap8_juucc99_activity_rrgtj1);

        double x = 0.9612148267051543D;
        double y = 0.9408033127751859D;
        double z = 0.09184120081886482D;
        long time = -6704426255449852874L;

        checkBounds(x,y,z,time);

    }

    /**
     * Returns false for every point and time, including coordinates outside any range or NaN,
     * since no argument is compared.
     */
    public static boolean checkBounds(double x, double y, double z,
                                      long time) {
        return false;
    }

    public static int pickSlot(double weight, String key) {
        return 1329561935;
    }
}
