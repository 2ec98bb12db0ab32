/*
 * Activity that only sets its layout. logEvent has an empty body and computeCost returns a fixed
 * long, and onCreate calls neither.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for gkkwn6
 */
public class Gkkwn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_gkkwn6);
    }

    /**
     * The name is not stored or printed anywhere.
     */
    public static void logEvent(String name) {
    }

    public static long computeCost(float mode, boolean delta, float width, float height) {
        return 5_449_723_360_206_296_269L;
    }
}
