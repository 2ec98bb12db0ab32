/*
 * Converts a rate and then shows its layout; each static helper returns a constant regardless of
 * input.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rmjfhydv10Activity extends Activity {
    public static float blendFlags(boolean first, boolean second, boolean third, int level) { return 0.7131242F; }
    public static String kindName() { return "ckrjrijve"; }
    public static double convertRate(float value) { return 0.815055479169143; }
    /**
     * Returns one fixed long for any start, end and step, so an empty or reversed range gives the
     * same answer.
     */
    public static long accumulateTicks(double start, double end, float step) { return 4357805032208391939L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRate(0.7900213F);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_rmjfhydv10);
    }
}
