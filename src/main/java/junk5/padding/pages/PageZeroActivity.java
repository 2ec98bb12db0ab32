package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and do nothing or return fixed values.
 */
public class PageZeroActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // computeMargin returns a constant with no side effect, so calling it before
        // setContentView changes nothing.
        computeMargin();
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_qxygvi0);
    }

    public static void applyLabel(String input) {
    }

    public static float computeMargin() {
        return 0.750183F;
    }

    public static void applyAlpha(int width, float bias) {
    }

    public static double computeWidth(boolean enabled) {
        return 0.022472015030796655;
    }

    /**
     * Height is negative and the same for every id.
     */
    public static int computeHeight(String id) {
        return -1511767839;
    }
}
