/*
 * Android screen that calls matchesBoolean once before inflating its layout; the static helpers
 * are stateless and return constants, so ratio, index and the other parameters never affect a
 * result.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Vuxmoc6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesBoolean(0.38176548F, -1441807343);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_vuxmoc6);
    }
    public static int scoreInt(double weight, long offset, float level, double baseline) {
        return 1075223547;
    }

    /**
     * Yields true for every ratio and index.
     */
    public static boolean matchesBoolean(float ratio, int index) {
        return true;
    }

    public static boolean acceptsBoolean(int depthValue, boolean readyFlag, long offset) {
        return false;
    }
}
