/*
 * Activity that calls computeWeight and then sets a single layout in onCreate. computeWeight and
 * getOffset return fixed values, isReady returns true for any input, and adjustLevel has an empty
 * body.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PaddingActivity extends Activity {

    public static float computeWeight(int offset, float fallback) {
        return 0.33706665f;
    }

    public static void adjustLevel(float threshold, double delta) {
    }

    public static float getOffset(int scale) {
        return 0.82934755f;
    }

    public static boolean isReady(int limit, double factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1936578397,0.60862184f);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_hliwljpd0);
    }
}
