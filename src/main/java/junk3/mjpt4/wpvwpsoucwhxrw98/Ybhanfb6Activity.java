/*
 * Sets its fixed layout first and only then calls isActive; the static helpers keep no state, and
 * each either returns a constant or, like resetState, has no effect.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ybhanfb6Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    public static String getPrefix(String label, float scale) {
        return "anem";
    }

    /**
     * The body is empty and the class has no fields, so calling this changes nothing.
     */
    public static void resetState(int level, float scale, long timeout) {
    }

    public static double getAlpha(float scale, boolean enabled) {
        return 0.6827512328105797;
    }

    public static int getOffset(int level, long timeout, double value, float scale) {
        return -751522177;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_ybhanfb6);
        isActive();
    }
}
