/*
 * Calls computeScore, drops its double, and then sets its layout.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lyngv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call has no side effect, so running it before setContentView does not alter the
        // screen.
        computeScore(true, -351347991, 0.36410308f);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_lyngv10);
    }

    /**
     * Returns the same value regardless of enabled, value or alpha.
     */
    public static double computeScore(final boolean enabled, final int value, final float alpha) {
        return 0.8916808113535464;
    }
}
