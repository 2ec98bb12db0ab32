/*
 * Activity that sets its content view from a generated layout id and only then calls computeScale,
 * discarding its float; computeScale reads and writes nothing, so the order of these two calls
 * does not change the screen.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenTwoActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_ctqxqnl2);
        computeScale();
    }

    public static double computeRatio(boolean enabled) {
        return 0.47367195335007006;
    }

    public static float computeScale() {
        return 0.8535041F;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The input is not read, so null or any other String yields the same long and throws nothing.
     */
    public static long computeHashFromText(String input) {
        return 8739844709846116020L;
    }

    public static long computeIdFromIndex(int index) {
        return 1517865038635363839L;
    }
}
