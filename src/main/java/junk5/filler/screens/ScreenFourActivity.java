/*
 * Activity that runs the base setup, calls computeRatioFactor and discards its float, then
 * inflates its layout from a generated resource id; the static helpers keep no fields and need no
 * instance.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenFourActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRatioFactor(6116528953380697367L, 3823226711964166309L, -20222664);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_wuhono4);
    }

    public static int computeBucket(int value, String key, boolean active) {
        return -1485211274;
    }

    public static String buildPrefix(float limit, boolean active) {
        return "hytmnq";
    }

    public static int computeOffsetIndex(boolean enabled) {
        return -2046952707;
    }

    public static float computeMultiplier(double value, int seed, String id, double bias) {
        return 0.8595867F;
    }

    /**
     * onCreate calls this with end smaller than start (3823226711964166309 against
     * 6116528953380697367) and a negative limit; none of the arguments is read, so the float is
     * the same.
     */
    public static float computeRatioFactor(long start, long end, int limit) {
        return 0.6151879F;
    }
}
