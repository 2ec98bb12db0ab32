/*
 * Calls one static helper with fixed arguments before showing its layout. Each helper returns a
 * literal and never reads its parameters, so a call has no effect beyond its return value.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerTenActivity extends Activity {

    public static long longValue(long size) {
        return 4914449641305557463L;
    }

    public static double doubleValue(float ratio, double weight, double otherWeight, boolean flag) {
        return 0.5834784874678957;
    }

    public static float floatValue(int number, double weight, long size, float ratio) {
        return 0.07131535f;
    }

    /**
     * Returns true for every ratio, including NaN.
     */
    public static boolean booleanValue(float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue(0.94319713f, 0.8807683732490024, 0.9379179507758861, true);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_otxcv10);
    }
}
