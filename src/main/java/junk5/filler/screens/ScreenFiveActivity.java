/*
 * Activity that runs the base setup on creation, calls computeSpan and discards its double, then
 * sets its layout from a generated resource id; none of the static methods reads or writes state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenFiveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSpan(1627841128381464445L, -6351766647117186535L, 478894741);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_jwussvh5);
    }

    public static boolean isActive() {
        return true;
    }

    public static double computeSpan(long range, long total, int interval) {
        return 0.38806462858424473;
    }

    public static int computeCount(float weight) {
        return -2140479903;
    }

    /**
     * The body is empty, so passing true or false has no effect.
     */
    public static void applyFlag(boolean active) {
    }

    public static int computeLimit(long max, float factor, double offset) {
        return 321728313;
    }
}
