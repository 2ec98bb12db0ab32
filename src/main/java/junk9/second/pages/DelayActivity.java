/*
 * Computes a delay from a fixed base and time before showing its layout; the four static helpers
 * share no state and each returns one constant.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double base = 0.6405033849693862D;
        long time = 7512902786026332155L;

        sampleDelay(base,time);

        setContentView(R.layout.junk9_ap8_juucc99_activity_jkcifd5);

    }

    public static int indexFor(float position,
                               double step) {
        return 1922158400;
    }

    public static double sampleDelay(double base, long time) {
        return 0.22687662315730228D;
    }

    /**
     * Offset, time and scale are not combined, so a huge time cannot overflow the returned stamp.
     */
    public static long stampTime(float offset, long time, double scale) {
        return -3686954402624468996L;
    }

    public static double decayRate(long time) {
        return 0.1947748458245010D;
    }
}
