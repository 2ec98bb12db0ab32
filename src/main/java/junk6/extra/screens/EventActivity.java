/*
 * An Android screen that passes one event to logEvent during creation and then shows its layout.
 * The other helpers return a fixed answer independent of their inputs.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EventActivity extends Activity {
    public static boolean isAllowed(double value, String key) {
        return false;
    }

    public static double computeFactor(int count, long time) {
        return 0.6075217247610545;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("ckqy", 0.9163794307938784, "ylnmcgbfbv", 0.15937562401403693);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_fxwwkiyu7);
    }

    /**
     * The body is empty, so the name, value, category and weight passed from onCreate are neither
     * recorded nor checked.
     */
    public static void logEvent(String name, double value, String category, double weight) {
    }


}
