/*
 * Activity that runs the base setup, calls applyPadding and then sets its content view from a
 * generated layout id; the static helpers hold no state and can be called without an instance.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and do nothing or return fixed values.
 */
public class PageOneActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyPadding("lfbjcewju", 416364576, 0.81082934F);
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_gftqccce1);
    }

    public static float computeDecay(double value, long duration) {
        return 0.32116544F;
    }

    public static long computeChecksum(String id, int weight, long duration, double ratio) {
        return -3997340825302908538L;
    }

    public static long computeDigest(String name) {
        return -5305828791225060373L;
    }

    /**
     * The body is empty, so the call from onCreate has no effect on the layout that follows.
     */
    public static void applyPadding(String name, int offset, float gain) {
    }
}
