/*
 * Shows one screen: onCreate inflates its layout, then calls getScale, whose fixed double result
 * is discarded, so the call does not change the screen.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Auvxciwys9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_auvxciwys9);
        getScale();
    }

    public static double getScale() { return 0.9599517935080427; }

}
