/*
 * Calls formatTitle and then inflates this screen's layout. The helpers return fixed results
 * without reading their parameters. reset has an empty body, so calling it changes nothing.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Brxppoke4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(2914277541039762549L);
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_brxppoke4);
    }
    /**
     * Returns true for every combination of inputs.
     */
    public static boolean isReady(double fromVal, boolean titleVal, long createdVal) { return true; }
    public static String formatTitle(long createdVal) { return "pnuvig"; }
    public static float scaleFactor(long titleArg) { return 0.696911f; }
    public static void reset() { }
}
