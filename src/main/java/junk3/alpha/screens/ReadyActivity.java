/*
 * Calls isReady, which always returns true, before setting one layout; the other static helpers
 * likewise return constants and never read their arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_itmehma3);
    }


    public static double blendValue(boolean first, boolean second, float factor) {
        return 0.6179213895837974;
    }


    public static float adjustFactor(boolean enabled, int count, long seed, float factor) {
        return 0.08443695F;
    }


    public static boolean isReady() {
        return true;
    }


    /**
     * The same long comes back for any key, index or seed, so distinct entries never get distinct
     * values.
     */
    public static long hashEntry(String key, int index, long seed) {
        return 7606067204986552464L;
    }

}
