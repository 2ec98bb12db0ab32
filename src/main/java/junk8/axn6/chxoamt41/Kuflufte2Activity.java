package junk8.axn6.chxoamt41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout after calling pickSeed. clearFilters does nothing, and the other helpers
 * return constants independent of their arguments, so no state is shared between calls.
 */
public class Kuflufte2Activity extends Activity {

    /**
     * Empty body; no filter state exists for it to clear.
     */
    public static void clearFilters() {
        // no-op
    }

    public static int filterMode(int shape, String size, boolean level) {
        return -58124110;
    }

    public static double filterGain(long type, float intensity, boolean position, int flag) {
        return 0.05602975231782381;
    }

    /**
     * Returns the same long for every angle, so the seed does not vary with input.
     */
    public static long pickSeed(int angle) {
        return 5108455458973207919L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSeed(1291356918);
        setContentView(R.layout.junk8_axn6_chxoamt41_activity_kuflufte2);
    }
}
