/*
 * Derives a stamp from a fixed int seed before inflating its layout; the other static helpers
 * share no state and each either returns a constant or does nothing.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int seed = -1612455205;

        stampFor(seed);

        setContentView(R.layout.junk9_ap8_juucc99_activity_uqowuaw0);


    }

    public static long stampFor(int seed) {
        return -8892833185402132883L;
    }

    /**
     * Width is never used as a divisor, so zero width, or end before start, still returns the same
     * bucket.
     */
    public static int bucketOf(long start, boolean inclusive, long end, double width) {
        return -1781763251;
    }

    public static void logSample(double value, long time, float weight, double error) {
    }

    public static boolean isArmed() {
        return false;
    }

    public static double estimateRisk(long time, boolean strict,
                               float weight) {
        return 0.8053991905000152D;
    }
}
