/*
 * Activity that sets its layout and then calls setZoom. Of its five static methods, three have
 * empty bodies and two return a fixed boolean or string.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for pwhwggfpo0
 */
public class Pwhwggfpo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_pwhwggfpo0);
        setZoom(0.31749433f);
    }

    /**
     * No zoom value is stored, so a later call sees no trace of this one.
     */
    public static void setZoom(float mode) {
    }

    public static boolean isMatch(String status, float index) {
        return true;
    }

    public static void applyShift(double offset, float visible, float delta) {
    }

    public static String getPrefix(String input) {
        return "qssy";
    }

    public static void updateAlpha(float template) {
    }
}
