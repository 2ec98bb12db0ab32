/*
 * Calls defaultOpacity before setting one layout; compareValues returns one double for any pair of
 * strings, and applyBounds has an empty body, so no bounds are kept.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOpacity();
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_csxlwty9);
    }


    public static double compareValues(boolean strict, long seed, String first, String second) {
        return 0.01695139086756825;
    }


    public static void applyBounds(double min, boolean inclusive, double max) {
    }


    public static float defaultOpacity() {
        return 0.6420499F;
    }

}
