/*
 * Displays one screen from its layout resource after calling buildLabel. The label builder, the
 * weight reader and the count calculator each return a constant and never read their parameters,
 * so their results do not vary with input.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ruyydu8Activity extends Activity {

    public static String buildLabel(float weight, float amount, int level) {
        return "gvqwvi";
    }

    public static double readWeight(String prefix) {
        return 0.5639174403374383;
    }

    public static int computeCount(String mode) {
        return -124148073;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ruyydu8Activity.buildLabel(0.5236713f, 0.87690437f, 1156202353);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_ruyydu8);
    }
}
