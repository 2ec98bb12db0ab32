/*
 * Activity that calls getRatio, which returns a constant, and then sets one layout. getCode and
 * measureDistance also return constants whatever their inputs, and updateState has an empty body.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerActivity extends Activity {

    public static int getCode(boolean fallback) {
        return 1642277734;
    }

    public static void updateState(float level, int index) {
    }

    public static double getRatio() {
        return 0.7864672054695329;
    }

    public static float measureDistance(boolean fast, float threshold, String target) {
        return 0.8652017f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_fgxyhbnl6);

    }
}
