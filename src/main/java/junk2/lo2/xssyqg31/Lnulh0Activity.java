/*
 * Screen that logs a value through logValue and then sets its layout. The helpers with a return
 * type give constants, and the void helpers have empty bodies.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lnulh0Activity extends Activity {

    /**
     * Answers false for every combination of strictness, mask, pattern and limit, null pattern
     * included.
     */
    public static boolean matchesFilter(boolean strict, long mask, String pattern, int limit) {
        return false;
    }

    public static int defaultCount() {
        return 1470652771;
    }

    /**
     * The empty body keeps nothing, so a tag and value passed here leave no state behind.
     */
    public static void logValue(String tag, double value) {}

    public static void clearTag(String tag) {}

    public static void recordSample(int first, int second, long stamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue("pjudvi", 0.061648240295026135d);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_lnulh0);
    }
}
