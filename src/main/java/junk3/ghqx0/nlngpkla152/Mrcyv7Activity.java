/*
 * Displays one screen from its layout resource on creation, after an empty static setup call.
 * readLimit returns a constant float.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mrcyv7Activity extends Activity {

    public static void runSetup() {}

    public static float readLimit() {
        return 0.76572555f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mrcyv7Activity.runSetup();
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_mrcyv7);
    }
}
