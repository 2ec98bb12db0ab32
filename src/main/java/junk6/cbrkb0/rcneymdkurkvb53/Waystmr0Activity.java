package junk6.cbrkb0.rcneymdkurkvb53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Waystmr0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_cbrkb0_rcneymdkurkvb53_activity_waystmr0);
        ratioOf(0.9734454539568673d);
    }
    /**
     * Returns the same name for any value and ratio.
     */
    public static String nameFor(long value,double ratio){return "rlbn";}
    public static float ratioOf(double value){return 0.8541199f;}
    /**
     * Ignores delta and returns a constant float.
     */
    public static float normalizeDelta(float delta){return 0.20031893f;}
}
