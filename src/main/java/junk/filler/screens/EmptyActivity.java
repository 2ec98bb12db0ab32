/*
 * Activity that shows one layout. Its static helpers return fixed numbers or strings independent
 * of their arguments, and reset, called right after setContentView, has an empty body.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EmptyActivity extends Activity {

    public static int computeLevel(float weight, double scale, double offset, boolean reverse) {
        return -131002819;
    }

    public static String labelFor(double scale) {
        return "ftgkiogeab";
    }

    public static String formatValue(double input, float limit, double fallback) {
        return "wmll";
    }

    public static double getThreshold() {
        return 0.319359505460558;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_faggdkn2);
        reset();
    }
}
