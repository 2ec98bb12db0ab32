/*
 * Only inflates its layout on creation; its static helpers share no state, and each returns a
 * fixed value whatever its arguments.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ap8_juucc99_activity_qrnovg13);
    }

    public static float flagScale(boolean flag) {
        return 0.071698725F;
    }

    /**
     * Start and end are not compared, so end before start, or enabled being false, still gives the
     * same level.
     */
    public static float mixLevel(boolean enabled, long start,
                                 long end, double level) {
        return 0.8802685F;
    }

    public static int quantizeStep(double step) {
        return 244702554;
    }

    public static double tagWeight(String tag) {
        return 0.12383101886193226D;
    }
}
