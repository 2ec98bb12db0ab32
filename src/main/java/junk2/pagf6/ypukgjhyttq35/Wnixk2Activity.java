/*
 * Screen that only sets its layout on creation. Its status helpers return constants, so
 * statusMessage, progressRatio and errorText give the same value for any done count, rate or step.
 */
package junk2.pagf6.ypukgjhyttq35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wnixk2Activity extends Activity {

    public static String statusMessage() {
        return "ksyiusrtvr";
    }

    public static float progressRatio(long done) {
        return 0.016226768f;
    }

    public static String errorText(float rate, int step) {
        return "xwtetomem";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pagf6_ypukgjhyttq35_activity_wnixk2);
    }
}
