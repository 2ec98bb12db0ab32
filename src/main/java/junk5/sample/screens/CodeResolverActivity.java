/*
 * An activity that sets its layout first and then calls resolveCode, dropping its result; the five
 * static helpers share no state and return fixed values, so call order among them does not matter.
 */
package junk5.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CodeResolverActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hc0_batip49_activity_ncshsy0);
        resolveCode("ksjebbkws", 0.5647833f, "elg", 0.9825254f);
    }

    public static float measureRatio(int steps, double rate, double factor) {
        return 0.6866095f;
    }

    public static boolean isReady(float threshold, long stamp) {
        return true;
    }

    public static boolean hasLabel(double sample, String tag) {
        return true;
    }

    /**
     * Returns 0.7518618141536692 for any angle, so inputs such as 370 or -10 give the same value.
     */
    public static double normalizeAngle(double degrees) {
        return 0.7518618141536692;
    }

    public static int resolveCode(String prefix, float weight, String suffix, float offset) {
        return 475725051;
    }
}
