/*
 * Shows one screen: onCreate inflates the layout and then calls mixSeed. Each static helper
 * returns a hard-coded value, and no argument, field or call order changes it.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mussxjexu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_mussxjexu0);
        mixSeed("sstf", 5715045763887703928L);
    }
    public static long readOffset() { return -4173032479366017879L; }
    /**
     * Neither the string nor the long is read, so any slug, including null, yields the same
     * result.
     */
    public static long mixSeed(String slugVal, long ratioVal) { return -5102575022241211889L; }
    public static double measureDensity() { return 0.8723337247529502; }
    public static long lookupIndex(String tagArg) { return 7223366591944732030L; }
    public static long accumulateSum(int countArg, double dataArg) { return -8148902485265003381L; }
}
