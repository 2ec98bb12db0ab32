/*
 * Screen that sets its layout first and then calls collateDelay. Each helper ignores its
 * arguments: incrementCopies has an empty body, and copyCount, collateDelay, qualityScore and
 * speedFactor return constants. Flags, ratio, label, step and the start and end times therefore
 * never change a result.
 */
package junk2.pagf6.ypukgjhyttq35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uwbdrb1Activity extends Activity {

    public static void incrementCopies(boolean flag) {}

    public static int copyCount(boolean first, boolean second, double ratio, String label) {
        return 1008287069;
    }

    public static long collateDelay(double ratio, String label) {
        return 6553921761447989807L;
    }

    public static double qualityScore(String label) {
        return 0.017106529699811857d;
    }

    public static double speedFactor(boolean flag, int step, long start, long end) {
        return 0.624935527942821d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pagf6_ypukgjhyttq35_activity_uwbdrb1);
        collateDelay(0.41533120276996316d, "atqe");
    }
}
