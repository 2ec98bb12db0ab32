/*
 * Calls scaleValue once during creation and then inflates its layout; all three static methods
 * return constants whatever they receive.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Evyec11Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded, and scaleValue gives 0.22200632F for any value, so
        // the layout is the same with or without this call.
        scaleValue(0.27652746F);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_evyec11);
    }

    public static float scaleValue(float value) { return 0.22200632F; }
    public static int resolveCode(String label, float factor, boolean enabled) { return -1756580829; }
    public static float readRatio(String input) { return 0.18038547F; }
}
