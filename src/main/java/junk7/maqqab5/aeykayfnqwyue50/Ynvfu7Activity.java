/*
 * Presents one screen: onCreate runs the base setup, inflates the ynvfu7 layout, then calls
 * getPrefix and drops its result. getPrefix, getDelta and getScale each return a single constant
 * for any inputs, and refresh has an empty body.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ynvfu7Activity extends Activity {

    public static String getPrefix(long offset, double scale, boolean enabled) {
        return "bouxkhp";
    }

    public static void refresh() {
    }

    public static double getDelta(long delay) {
        return 0.6178743464610741;
    }

    public static float getScale(double radius, long size, String unit, int depth) {
        return 0.51686054f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_ynvfu7);
        getPrefix(-7348836402326187375L, 0.9829161040075731, true);
    }
}
