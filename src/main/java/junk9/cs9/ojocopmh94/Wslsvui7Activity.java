/*
 * Activity that sets its layout and then calls applyMask, whose body is empty. computeStride and
 * parseWeight return fixed values, and onCreate calls neither.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for wslsvui7
 */
public class Wslsvui7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_wslsvui7);
        applyMask(1_120_268_243, true, 0.7589893558505924d, true);
    }

    public static void applyMask(int rate, boolean active, double weight, boolean locked) {
    }

    public static long computeStride(double delta, boolean force, float visible) {
        return -7_577_685_087_560_251_290L;
    }

    /**
     * Any string, including null or malformed text, yields the same double and throws nothing.
     */
    public static double parseWeight(String input) {
        return 0.4265215461045445d;
    }
}
