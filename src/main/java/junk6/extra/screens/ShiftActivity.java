/*
 * An Android screen that calls applyShift during creation and then shows its layout. computeHeight
 * returns one fixed float for any ratio and text.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ShiftActivity extends Activity {
    public static float computeHeight(double ratio, String text) {
        return 0.24503022f;
    }

    public static void applyShift(String key, double amount) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyShift has an empty body, so the key and amount change nothing before the layout is
        // set.
        applyShift("dvudgv", 0.5016300971039129);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_kqsjh9);
    }


}
