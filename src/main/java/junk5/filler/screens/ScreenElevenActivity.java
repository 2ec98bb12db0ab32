/*
 * Activity that calls computeWeightValue with literal arguments, ignores the double it returns,
 * and then sets its content view from a generated layout resource; no fields are kept between
 * calls.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenElevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeWeightValue(-8036446056346045920L, "sxw", 2110588146, 453347527);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_vjgfqjap11);
    }

    public static double computeWeightValue(long step, String format, int count, int width) {
        return 0.1423140910584928;
    }

    public static String buildFooter() {
        return "oujtnqmu";
    }

    /**
     * Gives the same long for any input, so a null suffix or prefix is accepted without a check.
     */
    public static long computeToken(float radius, String suffix, int label, String prefix) {
        return 6280989084809492740L;
    }
}
