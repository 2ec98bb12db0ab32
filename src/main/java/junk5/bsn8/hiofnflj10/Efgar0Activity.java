/*
 * Calls shouldSkip during creation and then inflates its layout; the five static methods each
 * return a constant and read none of their arguments.
 */
package junk5.bsn8.hiofnflj10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Efgar0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is ignored, so creation always goes on to setContentView with no early exit.
        shouldSkip(true, 0.5468442433049867, -135864490);
        setContentView(R.layout.junk5_bsn8_hiofnflj10_activity_efgar0);
    }

    public static long introDelay(double duration, float depth) { return -2826825098769820325L; }
    public static String welcomeText(double pitch) { return "ynuhtltl"; }
    public static boolean isFirstRun(int revision, boolean saved, float progress) { return false; }
    public static int stepIndex(long scoreMin, String threshold, long routeMax) { return -626407378; }
    /**
     * Always returns false for any timeout or availableMs, so a caller testing it would never
     * skip.
     */
    public static boolean shouldSkip(boolean strong, double timeoutMs, int availableMs) { return false; }
}
