/*
 * Activity that calls a static reset before inflating its layout, with two helpers that return
 * fixed values whatever their inputs.
 */
package junk7.be9.vwljpabyxs54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ffyhuh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset(-6277978546144206746L, 0.7130197F, 1411106286);
        setContentView(R.layout.junk7_be9_vwljpabyxs54_activity_ffyhuh6);
    }

    /**
     * The body is empty, so the call in onCreate changes no state.
     */
    public static void reset(long elapsed, float range, int step) {
    }

    public static float getScale(double value, int other) {
        return 0.6018830f;
    }

    public static boolean isReady(double elapsed, boolean force) {
        return true;
    }
}
