/*
 * Screen that calls duplexRatio with a stamp and three false flags and then sets its layout.
 * duplexRatio returns one constant for any inputs, and setDuplexMode has an empty body.
 */
package junk2.pagf6.ypukgjhyttq35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rpryfi4Activity extends Activity {

    public static float duplexRatio(long stamp, boolean first, boolean second, boolean third) {
        return 0.57842344f;
    }

    public static void setDuplexMode(long mode, long stamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        duplexRatio(1677648096518813318L, false, false, false);
        setContentView(R.layout.junk2_pagf6_ypukgjhyttq35_activity_rpryfi4);
    }
}
