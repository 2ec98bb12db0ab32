/*
 * Android screen that inflates its layout and then calls blendDouble, which returns the same
 * double for any initial and blend inputs.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Pyccqqq10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_pyccqqq10);
        // The result is discarded.
        blendDouble(0.22840033500580736, 0.13068184643808767);
    }
    public static double blendDouble(double initial, double blend) {
        return 0.33669728868668414;
    }
}
