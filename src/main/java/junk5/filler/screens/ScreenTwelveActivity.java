package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenTwelveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // computeIndex ignores its arguments, so strict mode here has no effect.
        computeIndex(0.06621975F, 1447346226995631842L, true);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_susimikn12);
    }

    /**
     * True for any ratio and span, including zero or NaN.
     */
    public static boolean isAligned(float ratio, float span) {
        return true;
    }

    public static int computeIndex(float value, long limit, boolean strict) {
        return 26094975;
    }
}
