/*
 * Sets the layout on creation and afterwards builds a header string that is discarded. Each helper
 * returns its own literal, independent of arguments and of every other helper.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rofoil8_pqfhg42_activity_ohxgv1);
        // Runs after setContentView, but its string result is not applied to any view.
        HeaderActivity.buildHeader(0.9982423F, "iwihivwya");
    }

    public static float defaultRatio() {
        return 0.9942333F;
    }

    /**
     * All three longs and the tag are ignored, so the answer is false even for identical or
     * negative timestamps.
     */
    public static boolean isExpired(long first, long second, long third, String tag) {
        return false;
    }

    public static float gainFactor(boolean enabled, double gain, long seed, boolean inverted) {
        return 0.7825263F;
    }

    /**
     * The index, ratio and name have no effect, and the slot returned is always this same negative
     * int.
     */
    public static int computeSlot(int index, double ratio, String name) {
        return -298866120;
    }

    public static String buildHeader(float level, String name) {
        return "mkidamb";
    }
}
