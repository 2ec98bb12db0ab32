/*
 * Activity that inflates a fixed layout on creation; both static helpers return a constant float
 * or double whatever arguments they receive.
 */
package junk8.ve1.kedhhhuuppnva73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lvokgeh5Activity extends Activity {

    public static float localeWeight(long a, float b, double c) {
        return 0.86257124F;
    }

    public static double scaleLocale(double a, boolean b, double c) {
        return 0.4885046699440969;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is dropped and nothing else changes, so the order of this call
        // relative to setContentView does not matter.
        scaleLocale(0.24608431696391286, true, 0.6594011972500882);
        setContentView(R.layout.junk8_ve1_kedhhhuuppnva73_activity_lvokgeh5);
    }
}
