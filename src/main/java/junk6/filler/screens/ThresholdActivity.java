/*
 * An Android screen that reads getThreshold during creation and then shows its layout. The level,
 * delta and threshold helpers return constants, and applySettings has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ThresholdActivity extends Activity {
    public static float computeLevel(float base, long time, int steps) {
        return 0.92642665f;
    }

    public static double computeDelta(String key, float value) {
        return 0.12977554915389455;
    }

    /**
     * Stores nothing: enabled, name, mode and scale are dropped, so later getThreshold calls still
     * see the same fixed value.
     */
    public static void applySettings(boolean enabled, String name, int mode, float scale) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_scrsndmed9);
    }

    public static float getThreshold() {
        return 0.06580156f;
    }


}
