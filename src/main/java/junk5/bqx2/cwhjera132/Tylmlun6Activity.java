/*
 * Calls isAccepted once during creation before inflating its layout; both static helpers return
 * constants and share no state.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tylmlun6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is ignored, and the layout is set on the next line either way.
        isAccepted(0.7481538361083273, -7451478024505527975L, 0.06918067F, false);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_tylmlun6);
    }

    public static float scoreSample(int index, String label, long offset, boolean strict) { return 0.38674718F; }
    /**
     * Always returns true, so no score, offset, delta or strict setting is ever rejected.
     */
    public static boolean isAccepted(double score, long offset, float delta, boolean strict) { return true; }
}
