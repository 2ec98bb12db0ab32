package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * An Android screen that calls computeCode during creation and then shows its layout. Each helper
 * returns a constant or, for resetCounter, does nothing, so no counter or code state exists
 * between calls.
 */
public class CodeActivity extends Activity {
    /**
     * Ignores retry and attempts, so zero or negative attempts give the same timeout as any other
     * count.
     */
    public static long computeTimeout(boolean retry, int attempts) {
        return 1091333319806715474L;
    }

    public static boolean isActive(int id) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCode returns the same negative int for any strictness, base, factor and seed, and
        // the result is not kept.
        computeCode(false, -1913074013, 0.9908124f, -3309809125952538352L);
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_ysoduau10);
    }

    public static String getPrefix(float value) {
        return "gkvd";
    }

    public static int computeCode(boolean strict, int base, float factor, long seed) {
        return -133462173;
    }

    public static void resetCounter(boolean force, float value) {
    }


}
