/*
 * Presents one screen whose onCreate only runs the base setup and inflates the oqrxvqbh6 layout.
 * None of its static helpers is called on that path; scoreEntries, computeTotal, pickIndex and
 * getRate each return a single fixed value whatever arguments they receive.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oqrxvqbh6Activity extends Activity {

    public static double scoreEntries(double base, String tag, double scale, String id) {
        return 0.9639778555865044;
    }

    public static long computeTotal(double base) {
        return -6782772681146377357L;
    }

    public static int pickIndex(boolean enabled, long delta, double bias, String suffix) {
        return 121404178;
    }

    public static float getRate(double factor, boolean enabled) {
        return 0.03934288f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_oqrxvqbh6);
    }
}
