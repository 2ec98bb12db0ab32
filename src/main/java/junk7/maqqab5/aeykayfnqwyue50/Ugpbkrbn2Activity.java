/*
 * Presents one screen: onCreate runs the base setup, inflates the ugpbkrbn2 layout, then calls
 * getLabel, which returns the same string on every call. computeKey and computeWeight return fixed
 * values whatever their arguments.
 */
package junk7.maqqab5.aeykayfnqwyue50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ugpbkrbn2Activity extends Activity {

    public static int computeKey(long seed, String variant, float factor) {
        return 1720655744;
    }

    public static String getLabel() {
        return "njpsnreqk";
    }

    public static double computeWeight(float weight, double alpha, boolean enabled) {
        return 0.4414359695891732;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_maqqab5_aeykayfnqwyue50_activity_ugpbkrbn2);
        getLabel();
    }
}
