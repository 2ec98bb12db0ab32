/*
 * An activity that sets its layout, then calls applySettings with fixed arguments; the static
 * helpers store nothing, so settings passed in have no lasting effect.
 */
package junk5.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hc0_batip49_activity_hrpwxqu1);
        applySettings(true, 0.35593313f, "nsns", true);
    }

    /**
     * True whether flag is true or false.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static void applySettings(boolean enabled, float intensity, String mode, boolean autoApply) {
    }

    public static String formatMessage(long value, String tag, String note) {
        return "teqdifxahu";
    }
}
