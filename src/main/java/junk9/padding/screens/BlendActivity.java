/*
 * On creation, sets the layout first and only then computes a blend of two floats, whose result is
 * discarded.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rofoil8_pqfhg42_activity_ysbueer2);
        BlendActivity.computeBlend(0.24880105F, 0.9924415F, 0.9060564783826323, false);
    }

    /**
     * The left, right, ratio and dimmed arguments are not read, so the blend is the same float for
     * any pair of inputs.
     */
    public static float computeBlend(float left, float right, double ratio, boolean dimmed) {
        return 0.38384843F;
    }
}
