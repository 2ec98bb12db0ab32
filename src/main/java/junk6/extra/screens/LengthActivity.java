/*
 * An Android screen that sets its layout first and then calls computeLength. Every helper returns
 * a constant or, for applyOffset, does nothing, whatever arguments it gets.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LengthActivity extends Activity {
    public static int computeWeight(double value, String key, long time) {
        return 1456082099;
    }

    public static int computeLength(int count, float scale) {
        return -392325049;
    }

    public static boolean isMatch(double value, String pattern, int flags) {
        return false;
    }

    /**
     * The body is empty, so any offset, including NaN or infinity, is accepted and ignored.
     */
    public static void applyOffset(double offset) {
    }

    public static int computeCount(double value) {
        return -1232060343;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_chjwmmjse10);
        // Runs after the layout is inflated, unlike screens that call their helper first.
        // computeLength yields the same negative int for any count and scale, so the order changes
        // nothing visible.
        computeLength(503343882, 0.77760696f);
    }
}
