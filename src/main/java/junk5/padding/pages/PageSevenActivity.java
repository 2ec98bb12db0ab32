/*
 * Activity that calls computeBias with literal arguments on creation, discards the float it
 * returns, then sets its layout from a generated resource id; no state is kept.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class PageSevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeBias(0.613084711513429, "lnn", "siopk", "phvk");
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_fgvnq7);
    }

    public static double computeScore(String prefix, boolean enabled, long count) {
        return 0.3848910650823727;
    }

    /**
     * None of the four arguments is read, so the three strings may be null without a check.
     */
    public static float computeBias(double base, String format, String prefix, String id) {
        return 0.09531146F;
    }

    public static double computeDelta(int bucket, boolean active, double ratio) {
        return 0.6701112945942621;
    }
}
