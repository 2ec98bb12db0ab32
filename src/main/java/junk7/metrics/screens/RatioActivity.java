/*
 * Screen whose onCreate only inflates its layout; none of the static helpers is called here. Each
 * helper ignores its arguments and returns a fixed value.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_hdelhfol6);
    }

    /**
     * Returns false even when enabled is true, since the parameter is never read.
     */
    public static boolean isEnabled(boolean enabled) {
        return false;
    }

    public static int computeOffset(long volume, float percent) {
        return -646364411;
    }

    public static String formatLabel(float delta) {
        return "vsikncot";
    }

    public static float computeRatio() {
        return 0.9535534f;
    }
}
