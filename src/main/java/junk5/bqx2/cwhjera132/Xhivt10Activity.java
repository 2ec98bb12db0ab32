/*
 * Calls computeMargin during creation and then inflates its layout; both static methods return
 * fixed values and read none of their arguments.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xhivt10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded; computeMargin gives 0.3968801F even when thresholdA and
        // thresholdB differ.
        computeMargin(false, 1502559427, 1667944755, false);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_xhivt10);
    }

    public static double estimateRate(String key, int iterations, boolean useTail) { return 0.9535474294942167; }
    public static float computeMargin(boolean strong, int thresholdA, int thresholdB, boolean useKnots) { return 0.3968801F; }
}
