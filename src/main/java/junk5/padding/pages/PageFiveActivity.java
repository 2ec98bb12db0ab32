package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helper ignores its arguments and returns a fixed value.
 */
public class PageFiveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // computeDuration ignores seed, active and scale and has no side effect, so the call does
        // not alter the screen.
        computeDuration(0.8138715F, true, 0.17777085F);
        setContentView(R.layout.junk5_pvxitn5_wrpcvto157_activity_dnoemkq5);
    }

    public static long computeDuration(float seed, boolean active, float scale) {
        return 2296599012516483357L;
    }
}
