/*
 * Shows one screen: onCreate calls applyPreset before inflating its layout; applyPreset has an
 * empty body, and the other four static helpers go uncalled here.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Veiwksjic6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset("qxsq", 1724426475, 0.380988f);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_veiwksjic6);
    }

    public static int countPasses() {
        return 438436140;
    }

    /**
     * Returns true for any tolerance, value, scale and limit.
     */
    public static boolean isOverlap(double tolerance, double value, float scale, float limit) {
        return true;
    }

    public static double weightAt(int weight, long code) {
        return 0.9628894493575506d;
    }

    public static String tagFor(float minScale, String seed, double baseDelay) {
        return "han";
    }

    /**
     * maxAttempts is a float here; the empty body reads none of the arguments.
     */
    public static void applyPreset(String suffix, int level, float maxAttempts) {
    }
}
