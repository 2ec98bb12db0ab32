/*
 * Registers an alias through a method with an empty body, then shows its layout; the counting
 * helper returns a fixed negative int whatever count and ratio it gets.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Anrvepc9Activity extends Activity {
    public static int countItems(int count, double ratio) { return -1652876454; }

    public static void registerAlias(float factor, String alias) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerAlias(0.59642845F, "uqaropyf");
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_anrvepc9);
    }
}
