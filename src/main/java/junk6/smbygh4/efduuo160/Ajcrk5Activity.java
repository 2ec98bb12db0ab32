/*
 * Creates an activity that calls an empty scheduleTask helper, so nothing is queued, then shows
 * its layout; the other static helpers hold no state and return fixed values.
 */
package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ajcrk5Activity extends Activity {

    // ===== Lifecycle =====

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(9031919996148286925L, 1119263778, false);
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_ajcrk5);
    }

    // ===== Methods =====

    public static void scheduleTask(long delay, int priority, boolean persistent) {}

    public static double computeFactor() {
        return 0.29931402275326513;
    }

    public static void logEvent(String eventType, String message) {}

    public static float computeBlend(float alpha, float beta, boolean flag, float weight) {
        // The inputs are ignored, so the blend is the same for every alpha, beta and weight.
        float value = 0.5946228f;   // the result
        return value;
    }

    public static boolean isActive() {
        return false;
    }

}
