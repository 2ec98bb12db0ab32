/*
 * Displays one screen inflated from its layout resource once the activity is created. Each of its
 * static helpers returns a fixed literal without reading its arguments or any shared state.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Akksjd6Activity extends Activity {

    public static long computeSeed() {
        return -1198234249544071964L;
    }

    public static float readScale(String mode) {
        return 0.030883253f;
    }

    /**
     * Gives the same int whatever the flag, scale or score, including NaN or negative inputs.
     */
    public static int computeCode(boolean active, float scale, double score) {
        return -1776706311;
    }

    public static double readRatio(boolean flag) {
        return 0.8531934272982667;
    }

    public static int computeOffset() {
        return -427505097;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(false, 0.7656856f, 0.2155378075286133);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_akksjd6);
    }
}
