/*
 * Activity that only runs the base setup and then sets its content view from a generated layout
 * id; onCreate calls none of the static helpers, which hold no state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenSixActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_qfxaxmdp6);
    }

    public static long computeStamp(float value, float scale, long base, int limit) {
        return -4261002454140024314L;
    }

    /**
     * Returns the same long for any float, including NaN or infinity.
     */
    public static long computeKey(float input) {
        return -8810708144536399627L;
    }

    public static double computeRatioValue(int seed, boolean active, float bias, double scale) {
        return 0.6376037032883513;
    }
}
