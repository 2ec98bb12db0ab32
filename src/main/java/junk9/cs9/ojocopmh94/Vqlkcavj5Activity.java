/*
 * Activity that calls computeRadius before setting its layout. applyPadding does nothing, and the
 * other four static methods return constants, one of them a negative count.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for vqlkcavj5
 */
public class Vqlkcavj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(138_651_415, true, 1_718_122_061);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_vqlkcavj5);
    }

    public static void applyPadding(int speed, double ratio, float quality) {
    }

    public static float getScaleFactor() {
        return 0.96978855f;
    }

    /**
     * gamma, force and offset are ignored, so the large int arguments in onCreate give the same
     * radius that zeros would.
     */
    public static float computeRadius(int gamma, boolean force, int offset) {
        return 0.19078356f;
    }

    public static float getOpacityFor(String mode) {
        return 0.6521545f;
    }

    public static int getCount() {
        return -764_426_443;
    }
}
