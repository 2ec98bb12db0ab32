/*
 * Android screen that calls gainFloat before inflating its layout; gainFloat returns a fixed float
 * and the two void helpers have empty bodies, so no shared state is touched.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Ytopf8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFloat(6485616870944421795L, 0.8042214F);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_ytopf8);
    }
    public static float gainFloat(long offset, float weight) {
        return 0.63430023F;
    }

    public static void clearState() {}

    public static void adjustVoid(double offset, float factor, int radiusValue) {}
}
