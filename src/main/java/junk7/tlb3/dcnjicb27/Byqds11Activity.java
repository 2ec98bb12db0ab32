/*
 * An Activity that shows a single layout when created and then calls a tick helper; each static
 * helper returns a fixed value or has an empty body, and none shares state.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Byqds11Activity extends Activity {
    public static boolean checkFlags(int code, boolean active, boolean urgent) { return false; }
    public static String formatValue(float value) { return "updqmw"; }
    public static long readTimestamp() { return 294762873905977015L; }
    public static long computeDelay(boolean retry, int base, boolean urgent) { return 2981241934998633548L; }
    /**
     * Has an empty body, so calling it in onCreate after setContentView leaves the screen and all
     * state unchanged.
     */
    public static void accumulateTicks(int count, long previous, long delta, double weight) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_byqds11);
        accumulateTicks(1495731575, -245069213782816481L, 7752688140141570833L, 0.5898649960047273);
    }
}
