package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and do nothing or return fixed values.
 */
public class PageThreeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // buildTag returns a fixed string with no side effect; the result is dropped.
        buildTag();
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_lrjoep3);
    }

    public static String buildTag() {
        return "ktdrlpmk";
    }

    public static void applyStyle(String value, float radius, float weight) {
    }

    /**
     * The code is constant whatever offset or scale is given.
     */
    public static int computeCode(long offset, double scale) {
        return -299749475;
    }

    public static int computeMask() {
        return -1941133173;
    }
}
