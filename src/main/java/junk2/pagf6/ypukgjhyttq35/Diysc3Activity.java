/*
 * Screen that applies a tint through applyTint before setting its layout. applyTint has an empty
 * body and tintLevel returns one constant, so the colour components, stamp and level passed in
 * change nothing.
 */
package junk2.pagf6.ypukgjhyttq35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Diysc3Activity extends Activity {

    public static float tintLevel(float level, boolean flag) {
        return 0.033807456f;
    }

    public static void applyTint(float red, long stamp, float green, float blue) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTint(0.149176f, -2410314006836360685L, 0.50970495f, 0.25759745f);
        setContentView(R.layout.junk2_pagf6_ypukgjhyttq35_activity_diysc3);
    }
}
