/*
 * Android screen that inflates its layout and then calls getAlpha; getAlpha returns a fixed double
 * whatever strings or numbers it receives, and resetCounters has an empty body, so neither touches
 * any state.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaActivity extends Activity {

    public static void resetCounters(int i, int j, int k, boolean flag)
    {
    }

    public static double getAlpha(String s, String s1, double d, float f)
    {
        return 0.7650476065262567;
    }

    public AlphaActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_shoub10);
        getAlpha("omwrnign", "sdrijcrxup", 0.0864001660979572, 0.69482166F);
    }

}
