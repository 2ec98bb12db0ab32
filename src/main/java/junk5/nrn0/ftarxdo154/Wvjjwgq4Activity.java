/*
 * Inflates a fixed layout on creation after a call to a static speed adjuster. All three static
 * helpers return constants, so adjustSpeed gives the same float for any value or flag.
 */
package junk5.nrn0.ftarxdo154;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wvjjwgq4Activity extends Activity {
    public static double scoreText(String value) {
        return 0.8287193166936175;
    }

    public static boolean isActive() {
        return true;
    }

    public static float adjustSpeed(boolean enabled, float value) {
        return 0.8377985f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustSpeed(false, 0.47099072f);
        setContentView(R.layout.junk5_nrn0_ftarxdo154_activity_wvjjwgq4);
    }
}
