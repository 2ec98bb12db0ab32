/*
 * Calls blendValues, which returns one long for any two floats, then sets the activity's layout;
 * scaleIndex likewise ignores its index and factor.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.9330391F,0.98824316F);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_vcrysb3);
    }


    public static long blendValues(float first, float second) {
        return 341871378199438690L;
    }


    public static int scaleIndex(int index, double factor) {
        return 983661255;
    }

}
