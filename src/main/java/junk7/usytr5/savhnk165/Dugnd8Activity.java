/*
 * Normalizes a range with a helper that returns a constant double, then shows its layout; no
 * helper reads its inputs or keeps state.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dugnd8Activity extends Activity {
    public static double averageSpan(long start, int count, double offset, long end) { return 0.22007890313384915; }
    public static double normalizeRange(float low, int level, int limit, float offset) { return 0.3810784891944894; }
    public static long combineBounds(float lower, float upper) { return 793359860514947748L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level and limit passed here are not read, so this call yields the same double as a
        // call with any other arguments.
        normalizeRange(0.73831064F, -600904977, 2007891030, 0.6392682F);
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_dugnd8);
    }
}
