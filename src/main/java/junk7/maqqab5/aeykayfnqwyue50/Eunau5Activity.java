/*
 * Presents one screen: onCreate runs the base setup, calls applyGain, then inflates the eunau5
 * layout. applyGain and applyShift have empty bodies, while getAlpha and getCount return fixed
 * values for all inputs.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eunau5Activity extends Activity {

    public static float getAlpha(long duration) {
        return 0.4785949f;
    }

    public static void applyGain(double factor, boolean enabled, double alpha, float ratio) {
    }

    public static void applyShift(double value, int steps, int direction, long delay) {
    }

    public static int getCount(double power, boolean reverse) {
        return -394111644;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, but with an empty body it changes no state either way.
        applyGain(0.6276092147414291, true, 0.842390886926566, 0.26687413f);
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_eunau5);
    }
}
