/*
 * Shows a screen inflated from a fixed layout resource. Each of the four static helpers ignores
 * its arguments and returns a constant, so they share no state and can be called in any order.
 */
package junk7.xgawo5.scieuwa21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cplciub0Activity extends Activity {

    /**
     * Returns the same long for any seed, flag and type, so callers cannot tell inputs apart by
     * its result.
     */
    public static long computeToken(long seed, boolean flag, int type) {
        return 7146839591120539222L;
    }

    public static float scaleFactor(long id, long timestamp, String key, double level) {
        return 0.6305674F;
    }

    public static String formatCode(float level, float scale, int type, long limit) {
        return "whpop";
    }

    public static String buildLabel(int index, double value, long id, long seed) {
        return "wmiatatke";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Android requires first; the constant it returns is not
        // kept.
        computeToken(-1973565510106752788L, true, 930432190);
        setContentView(R.layout.junk7_xgawo5_scieuwa21_activity_cplciub0);
    }
}
