/*
 * An Android screen that calls computeBias during creation and then shows its layout. getLabel
 * gives the same string whether upper is true or false.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BiasActivity extends Activity {
    public static float computeBias(float base, long seed, float weight, String mode) {
        return 0.48974413f;
    }

    public static String getLabel(boolean upper) {
        return "whdncwtd";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeBias returns one fixed float for any base, seed, weight and mode. The result is
        // not stored.
        computeBias(0.44774187f, -6100801720437056700L, 0.7701769f, "unleqvnix");
        setContentView(R.layout.junk6_cmuync2_rdrlpfpy0_activity_nvmnkxgyy4);
    }


}
