/*
 * Calls a helper that returns a fixed string and then sets its layout; no state is kept.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerSixActivity extends Activity {

    /**
     * Returns the same string even for NaN or infinite ratios.
     */
    public static String stringForFloats(float ratio, float otherRatio) {
        return "eteoo";
    }

    public static String stringValue() {
        return "chdaujooi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringForFloats(0.4959286f, 0.636564f);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_varnhp6);
    }
}
