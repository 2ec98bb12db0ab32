/*
 * Inflates a fixed layout on creation after calling a static configure method with constant
 * arguments. Each of the four static helpers either returns a constant or does nothing, whatever
 * its inputs.
 */
package junk5.lwl0.ewiovrjlp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gnlvs1Activity extends Activity {
    /**
     * Gives false for every length.
     */
    public static boolean checkFlag(int length) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static void apply(float threshold, String name, String value, boolean flag) {
    }

    public static void configure(double start, double end, boolean reverse, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.8277133171920208, 0.14233931296512303, false, true);
        setContentView(R.layout.junk5_lwl0_ewiovrjlp86_activity_gnlvs1);
    }
}
