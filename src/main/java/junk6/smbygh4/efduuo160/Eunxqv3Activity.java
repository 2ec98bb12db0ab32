/*
 * Creates an activity that inflates its layout first and then calls an empty applyOffset helper;
 * the other static helpers ignore their inputs and return fixed values.
 */
package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eunxqv3Activity extends Activity {

    // ===== Lifecycle =====

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_eunxqv3);
        applyOffset(1518929316786195986L, 0.97039723f);
    }

    // ===== Methods =====

    public static void applyOffset(long timestamp, float threshold) {}

    public static boolean isAllowed(String name, boolean dryRun, float delay) {
        // Starts and stays true, so every name, dryRun and delay is allowed.
        boolean allowed = true;
        return allowed;
    }

    public static String buildKey(boolean enabled, long seed, int index) {
        return "rhwccllp";
    }

}
