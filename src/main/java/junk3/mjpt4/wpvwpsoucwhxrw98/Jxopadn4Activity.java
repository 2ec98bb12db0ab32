/*
 * Calls getTimeout once before inflating its fixed layout; the static helpers take typed arguments
 * but never read them, so each returns the same constant or, for setDelay, does nothing.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jxopadn4Activity extends Activity {

    public static long getTimeout(boolean enabled, float weight) {
        return 8348491889638522906L;
    }

    public static float scaleWeight(double weight, boolean enabled, int level, double value) {
        return 0.03254175F;
    }

    public static void setDelay(long timeout) {
    }

    public static String formatName(float scale) {
        return "dqd";
    }

    /**
     * Reports false for any label or weight.
     */
    public static boolean isValid(String label, double weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(true, 0.1622402F);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_jxopadn4);
    }
}
