/*
 * Activity that calls computeFactor with literal arguments on creation, ignores the float it
 * returns, then sets its layout from a generated resource id; no fields are kept.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a single layout; the static helpers ignore their arguments and return fixed values.
 */
public class ScreenSevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeFactor(0.39491520011923986, "bay", "tjbwqwinr");
        setContentView(R.layout.junk5_ntxhsy7_htfstasguta34_activity_cyisbjxj7);
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * The body is empty: neither message nor time is read, so a null message is accepted.
     */
    public static void logEvent(String message, long time) {
    }

    public static double computeOffset(double step, String tag) {
        return 0.024685700511184017;
    }

    public static float computeFactor(double level, String extra, String mode) {
        return 0.19936192F;
    }
}
