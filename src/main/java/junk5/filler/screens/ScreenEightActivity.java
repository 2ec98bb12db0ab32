/*
 * Activity whose onCreate runs the Activity setup, calls computeBlend and drops its result, then
 * inflates its layout from a generated resource id; the static helpers share no state, so the
 * order they are called in does not matter.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenEightActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run before setContentView, because Activity checks that super.onCreate was called.
        super.onCreate(savedInstanceState);
        computeBlend(false, 0.8520962F, 1260354579829001952L, 5180541316458516554L);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_gwpfdnhmf8);
    }

    public static double computeBlend(boolean enabled, float ratio, long start, long end) {
        return 0.8503955032236067;
    }

    public static long currentSeed() {
        return -61710944333247303L;
    }

    public static void recordEntry(String label, boolean enabled, String tag) {
    }

    public static boolean isValid(double value, boolean active, int count) {
        return true;
    }
}
