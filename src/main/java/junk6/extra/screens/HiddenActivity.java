/*
 * An Android screen that calls isHidden during creation and then shows its layout. Each helper
 * answers with a constant, so isHidden is false and isStable is true for any input.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HiddenActivity extends Activity {
    public static boolean isHidden(float alpha, double threshold, String tag) {
        return false;
    }

    public static float computeScore(boolean strict, String text, int base) {
        return 0.05316925f;
    }

    public static boolean isStable(float x, float y, float z) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned flag is not kept. The call only runs ahead of setContentView.
        isHidden(0.8481601f, 0.7742485419460329, "qhyjkr");
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_wobvldqix11);
    }


}
