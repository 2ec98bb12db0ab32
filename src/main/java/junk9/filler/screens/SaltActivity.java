/*
 * Sets a layout on creation after calling makeSalt and discarding its long result. The other
 * helpers share no state. Each returns a literal or, for adjustLimits, does nothing, so argument
 * values never change any outcome.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SaltActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaltActivity.makeSalt(false, 0.46552688F, 0.192897780441455, "pgsbcngb");
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_wtnibu2);
    }

    /**
     * The body is empty, so this call alters no state whatever flags, delta or drift it receives.
     */
    public static void adjustLimits(boolean reverse, int delta, boolean wrap, double drift) {
    }

    public static int countSteps(double level, int delta) {
        return -87498516;
    }

    /**
     * Equal and different inputs alike produce this same long, so the result cannot tell one
     * argument set from another.
     */
    public static long makeSalt(boolean sharp, float base, double delta, String salt) {
        return 7069058811180565134L;
    }

    public static float mixRatio(int start, int end) {
        return 0.33643407F;
    }

    /**
     * Level, size and scale are never read, so every call returns this one negative long.
     */
    public static long deriveKey(double level, int size, float scale) {
        return -626563932167220349L;
    }
}
