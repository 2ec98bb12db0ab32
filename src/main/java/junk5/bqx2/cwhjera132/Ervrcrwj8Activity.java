/*
 * Inflates a single layout when the activity is created, and offers three static helpers that
 * ignore their arguments: one does nothing and two return fixed values.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ervrcrwj8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_ervrcrwj8);
    }

    public static void applyFlags(boolean first, long aMs, int bMs) {}
    /**
     * Returns -1052188644 for every input and whether or not enabled is set, so callers cannot
     * tell cases apart by the result.
     */
    public static int computeCode(int input, boolean enabled) { return -1052188644; }
    public static String buildLabel(long scoreBits, float score, String regionKind, boolean debugMode) { return "dcemyno"; }
}
