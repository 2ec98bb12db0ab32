/*
 * Sets a layout on creation after calling weighValue and dropping its float. The remaining helpers
 * each return a literal and read none of their parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WeighValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeighValueActivity.weighValue("fdysogg", 0.05841364991849862, false);
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_ipgfw8);
    }

    /**
     * Returns true for both true and false, so passing a value through twice does not restore it.
     */
    public static boolean invert(boolean value) {
        return true;
    }

    public static float convertScale(long scale) {
        return 0.18806851F;
    }

    /**
     * Sample, threshold and inverted are ignored, so even a null sample gives the same weight.
     */
    public static float weighValue(String sample, double threshold, boolean inverted) {
        return 0.868504F;
    }

    public static String buildMessage(String prefix, String suffix, int count, String extra) {
        return "vqeahges";
    }

    /**
     * Returns false whatever limit, tag, level or seed is passed, so no combination of arguments
     * passes this check.
     */
    public static boolean checkThreshold(double limit, String tag, double level, long seed) {
        return false;
    }
}
