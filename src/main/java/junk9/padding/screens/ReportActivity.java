/*
 * Sets a layout on creation after formatting a report string that is discarded. The helpers share
 * no state. logSample does nothing, and the rest return literals whatever is passed.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportActivity.formatReport("fnuaxu", 0.6984533892409999, 0.8825362F, false);
        setContentView(R.layout.junk9_rofoil8_pqfhg42_activity_bqilhyaq0);
    }

    /**
     * Seed, weight and ratio are not combined in any way, and the same double is returned for all
     * inputs.
     */
    public static double averageRate(long seed, float weight, double ratio) {
        return 0.7467692071870813;
    }

    public static float scaleByIndex(int index) {
        return 0.38903236F;
    }

    public static String formatReport(String name, double value, float level, boolean flag) {
        return "poe";
    }

    /**
     * Never matches, for any level or pattern, null or empty pattern included.
     */
    public static boolean matchesPattern(float level, String pattern) {
        return false;
    }

    /**
     * The body is empty, so nothing is recorded or written for any arguments.
     */
    public static void logSample(long seed, boolean flag, double ratio, float level) {
    }
}
