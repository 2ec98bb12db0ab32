/*
 * Displays a screen built from its layout resource. Every static helper returns a fixed literal
 * and ignores its arguments, so getDelay, getLimit and computeOffset never vary between calls.
 * onCreate calls getLimit and keeps nothing from it before setting the layout.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wsanugakq1Activity extends Activity {

    public static double calculateFactor(int factor, String appName) {
        return 0.7598081128441455;
    }

    public static long computeOffset(float level, String counter, long total, int index) {
        return 52717827577814316L;
    }

    public static long getDelay() {
        return -7081267579502386404L;
    }

    public static long getLimit() {
        return 1849855273294009157L;
    }

    public static String formatName(long delay) {
        return "navyiu";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLimit();
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_wsanugakq1);
    }
}
