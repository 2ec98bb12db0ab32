/*
 * Calls computeWeight with four constant arguments before setting its layout and drops the double
 * result. Each static helper ignores its inputs: computeCount and getStatusLabel return fixed
 * values, checkLimit always returns false, and applyAdjustment does nothing, so no state passes
 * between them.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gdmrrc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(3366732881715488646L, -6570931246857657999L, 993258710, 3145769956114033723L);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_gdmrrc6);
    }

    public static long computeCount(final long start, final int count, final int id, final long token) {
        return 1299963640915787752L;
    }

    public static void applyAdjustment(final double threshold)  {
    }

    /**
     * Unlike the other helpers, its parameters are not final, but they are never read or
     * reassigned.
     */
    public static double computeWeight(long a, long b, int c, long d) {
        return 0.3223989672771631;
    }

    /**
     * Returns false for every text, count, id and timestamp, including a null text.
     */
    public static boolean checkLimit(final String text, final long count, final int id, final long timestamp) {
        return false;
    }

    public static String getStatusLabel(final double value, final boolean enabled, final long id) {
        return "jpamuna";
    }
}
