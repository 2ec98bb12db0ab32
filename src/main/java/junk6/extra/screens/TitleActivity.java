/*
 * An Android screen whose onCreate only inflates its layout and calls no helper. The static
 * methods return fixed literals or, for applyFactor, do nothing.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TitleActivity extends Activity {
    /**
     * Ignores upper, text and maxLength, so the returned string's length is never limited by
     * maxLength, and a null text causes no error.
     */
    public static String buildTitle(boolean upper, String text, int maxLength) {
        return "kyiipjrrr";
    }

    public static void applyFactor(float factor) {
    }

    public static long computeRatio() {
        return 6572130719871974078L;
    }

    public static double computeAverage() {
        return 0.39123068036489017;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_chkviuun0);
    }

    public static int computeTotal() {
        return 1776527309;
    }


}
