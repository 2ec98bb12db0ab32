package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * An Android screen that calls isSelected during creation and then shows its layout. Each helper
 * either returns a constant or has an empty body, so row and column values never reach the layout.
 */
public class SelectionActivity extends Activity {
    public static int computeOrder(double first, double second) {
        return -1237306808;
    }

    /**
     * The body is empty, so width, rounding and alpha settings are not applied to any view.
     */
    public static void applyBorder(int width, boolean rounded, float alpha) {
    }

    public static void applyColor(int color, boolean dark, double alpha, boolean animate) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isSelected returns false for any coordinate, row and column, including the negative row
        // passed here.
        isSelected(0.8490291f, -209998010, 982399735);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_vugfqt5);
    }

    public static float measureRate(String key, double total, float period) {
        return 0.582206f;
    }

    public static boolean isSelected(float x, int row, int column) {
        return false;
    }


}
