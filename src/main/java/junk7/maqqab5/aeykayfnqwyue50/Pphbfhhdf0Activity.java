/*
 * Presents one screen: onCreate runs the base setup, calls computeMask, then inflates the
 * pphbfhhdf0 layout. computeMask and getDensity return fixed numbers, isValid and isActive return
 * false for every input, and notifyUser has an empty body.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pphbfhhdf0Activity extends Activity {

    public static double getDensity(int count) {
        return 0.9172307014747623;
    }

    public static long computeMask(float threshold, int limit) {
        return 8320206533991922550L;
    }

    public static boolean isValid(double weight, float amount, double rate) {
        return false;
    }

    public static void notifyUser(String message, boolean vibrate, float expires, boolean show) {
    }

    public static boolean isActive(float threshold, long limit, int count, double flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold and limit passed here have no effect, as computeMask returns
        // 8320206533991922550L for any arguments.
        computeMask(0.23760551f, -1017768357);
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_pphbfhhdf0);
    }
}
