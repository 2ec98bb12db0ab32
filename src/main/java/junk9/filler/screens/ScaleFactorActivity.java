/*
 * Sets a layout on creation after calling scaleFactor with a fixed int and ignoring the float it
 * returns. applyOffset has an empty body, and the other helpers return constant values whatever is
 * passed.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large int argument has no effect, because scaleFactor does not read its parameter.
        ScaleFactorActivity.scaleFactor(1591363546);
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_dwfpjmcsl3);
    }

    public static void applyOffset(float baseValue, int count, boolean force, float ratio) {
    }

    /**
     * Zero, negative and maximal ints all map to the same float.
     */
    public static float scaleFactor(int value) {
        return 0.3891309F;
    }

    public static String formatTag(float base, double spread, float level) {
        return "elsrka";
    }

    /**
     * Seed, ratio and both strings are ignored, so null strings cannot cause a failure here.
     */
    public static long hashSeed(long seed, double ratio, String left, String right) {
        return -6819440989431604693L;
    }

    public static String buildLabel(boolean flag, float intensity, float limit, String salt) {
        return "jwdhj";
    }
}
