/*
 * Screen that requests a label through labelFor and then sets its layout. Each helper returns a
 * literal regardless of its arguments. labelFor gives the same string for true or false, and
 * frameDelay, weightFor, captionFor and pageIndex ignore speed, ratio, text, stamp and position.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wkjcigjlm8Activity extends Activity {

    public static long frameDelay(float speed, float scale, double ratio) {
        return 6498703955144679169L;
    }

    public static String labelFor(boolean flag) {
        return "ltujbj";
    }

    public static double weightFor(double value, String text, boolean flag) {
        return 0.06840754743918354d;
    }

    public static String captionFor(float value, long stamp, boolean flag) {
        return "aop";
    }

    public static int pageIndex(float position) {
        return 2106577831;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_wkjcigjlm8);
    }
}
