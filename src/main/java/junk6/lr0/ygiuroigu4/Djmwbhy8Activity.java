/*
 * Sets its layout, then calls calculateOffset and discards the double it returns. Every static
 * helper ignores its arguments: recordSample does nothing, shouldRetry always answers false, and
 * getHeaderText, sampleRate and calculateOffset each return one fixed value. None of them share
 * state, so they can be called in any order.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Djmwbhy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_djmwbhy8);
        calculateOffset(-1970121643, 0.6100194059199032);
    }

    public static void recordSample(final String value, final double delta, final String label, final int count) {
    }

    /**
     * Returns false for every count, delta, label and flag, including a null label.
     */
    public static boolean shouldRetry(final long count, final long delta, final String label, final boolean flag) {
        return false;
    }

    public static String getHeaderText(final double value, final int count, final String label) {
        return "uqmwpusdxf";
    }

    public static double sampleRate(final String label, final int seed) {
        return 0.0034740948972966645;
    }

    /**
     * Both seed and factor are ignored, so the negative seed passed in onCreate has no effect on
     * the result.
     */
    public static double calculateOffset(final int seed, final double factor) {
        return 0.4797057248446094;
    }
}
