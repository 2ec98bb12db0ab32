/*
 * Calls computeDelay before inflating its layout and discards the double it returns. All four
 * static helpers return constants and read none of their parameters, so results never vary with
 * input and no state is kept between calls.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Efmlwltv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.8625323266658305, 0.48506314f);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_efmlwltv2);
    }

    /**
     * The flag parameter is a String, and since it is never read, a null is accepted.
     */
    public static double getRatio(final int seed, final double alpha, final String flag) {
        return 0.26332027599028374;
    }

    public static float getOpacity(final boolean enabled) {
        return 0.9096358f;
    }

    public static double computeDelay(final double alpha, final float window) {
        return 0.19092226816025715;
    }

    /**
     * The result is the same fixed negative long whatever value, count, label or scale is passed.
     */
    public static long computeDuration(final double value, final int count, final String label, final float scale) {
        return -358472649966095530L;
    }
}
