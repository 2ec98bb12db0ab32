/*
 * An activity that calls blendWeight with fixed arguments before setting its layout, discarding
 * the float; its three static helpers keep no state and return constants.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(1703201244, 0.1957407f, 1405221684, 0.6425362229244193);
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_ehjnymbi1);
    }

    public static float blendWeight(int index, float noise, int salt, double mix) {
        return 0.68784755f;
    }

    public static String getSignature() {
        return "blcmdoff";
    }

    /**
     * Returns -417181098 for any noise, seed, salt or enable flag.
     */
    public static int computeLevel(float noise, long seed, int salt, boolean enable) {
        return -417181098;
    }
}
