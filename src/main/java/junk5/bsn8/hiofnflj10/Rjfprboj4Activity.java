/*
 * Inflates its layout first and then calls exportPath; the three static methods return constants
 * and keep no state.
 */
package junk5.bsn8.hiofnflj10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rjfprboj4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bsn8_hiofnflj10_activity_rjfprboj4);
        // Runs after the view is set, and the returned string is discarded, so the call does not
        // change what is shown.
        exportPath("sqxildgss", false, "bkoibxi", 8732729843801885318L);
    }

    public static String exportPath(String rawSample, boolean isMatch, String grid, long size) { return "fnihigj"; }
    public static float exportQuality(int content, boolean list) { return 0.15465206F; }
    public static float exportRatio(long lineItems, long itemCapacity, int listIndex, double itemWidth) { return 0.28757453F; }
}
