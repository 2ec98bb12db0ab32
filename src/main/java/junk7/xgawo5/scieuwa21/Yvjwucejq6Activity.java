package junk7.xgawo5.scieuwa21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout. shareTarget and shareScale return constants whatever they are given,
 * and applyShareOption does nothing, so no helper changes shared state.
 */
public class Yvjwucejq6Activity extends Activity {

    public static String shareTarget() {
        return "vjihlreos";
    }

    /**
     * Returns one float for every index, including negative ones.
     */
    public static float shareScale(int index) {
        return 0.7612626F;
    }

    /**
     * Empty body: value and enabled are accepted and dropped.
     */
    public static void applyShareOption(double value, boolean enabled) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareTarget();
        setContentView(R.layout.junk7_xgawo5_scieuwa21_activity_yvjwucejq6);
    }
}
