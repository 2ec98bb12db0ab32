/*
 * Sets the layout on creation, then calls warmUp, whose body is empty. The seed, load, clamp and
 * consistency helpers each return a literal regardless of their inputs.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WarmUpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rofoil8_pqfhg42_activity_mxqqbes3);
        // Runs after the view is set, and the call changes nothing because warmUp does nothing.
        WarmUpActivity.warmUp(0.28822368F);
    }

    /**
     * Each call returns this same long, since the method holds no state and draws on no random
     * source.
     */
    public static long randomSeed() {
        return -1801858670106835471L;
    }

    public static double estimateLoad(double load, long seed, String first, String second) {
        return 0.019031968329068616;
    }

    /**
     * Returns the same negative int for any low and high, even when low is greater than high.
     */
    public static int clampIndex(float low, float high) {
        return -582152234;
    }

    /**
     * Returns false even when both flags are equal.
     */
    public static boolean isConsistent(boolean first, boolean second) {
        return false;
    }

    public static void warmUp(float level) {
    }
}
