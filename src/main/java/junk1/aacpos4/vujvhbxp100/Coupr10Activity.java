/*
 * Inflates this screen's layout in onCreate and then calls getTag, discarding the fixed string it
 * returns; every static method here returns a constant regardless of its arguments.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Coupr10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_coupr10);
        getTag();
    }

    /**
     * Returns true for any threshold, NaN and negative values included.
     */
    public static boolean isActive(float threshold) { return true; }

    public static float getWeight(String tag) { return 0.65650696F; }

    public static long getLock(int limit, String tag) { return -4187911775518401360L; }

    public static String getTag() { return "ddbl"; }

    public static float getThreshold() { return 0.12680346F; }

}
