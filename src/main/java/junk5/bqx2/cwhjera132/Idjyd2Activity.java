/*
 * Calls measureWeight during creation and then inflates its layout; the three static methods hold
 * no state and return fixed numbers.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Idjyd2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and measureWeight yields 0.721816392724582 for any seeds or
        // flags, so nothing after this line depends on it.
        measureWeight(-8866547847702764506L, 5769016480861666608L, true, false);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_idjyd2);
    }

    /**
     * Returns the same long for every inputA, inputB and mode, so two different inputs always map
     * to one id.
     */
    public static long deriveId(long inputA, double inputB, boolean mode) { return -3034783506850478074L; }
    public static double measureWeight(long seedOne, long seedTwo, boolean strong, boolean focused) { return 0.721816392724582; }
    public static int countSteps(long seedOne, long seedTwo) { return -1665405277; }
}
