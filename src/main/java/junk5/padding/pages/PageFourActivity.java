/*
 * Activity that calls computeArea with literal arguments on creation, ignores the double it
 * returns, then sets its layout from a generated resource id; the helpers keep no fields.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class PageFourActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeArea(-1927453542, "rxtori", 479507482, 0.023452103F);
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_rhbipf4);
    }

    public static float computeAngle() {
        return 0.5998942F;
    }

    public static double computeRadius(double length) {
        return 0.16860302116552495;
    }

    public static String buildSummary(String value, String name, int weight, int id) {
        return "yfqeodj";
    }

    /**
     * count is negative in the call from onCreate and label is positive; neither is read, so the
     * returned double is the same either way.
     */
    public static double computeArea(int count, String key, int label, float input) {
        return 0.6928673209033156;
    }
}
