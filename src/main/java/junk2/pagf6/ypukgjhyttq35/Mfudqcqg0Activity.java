/*
 * Screen that fetches paperName, a fixed literal, before setting its layout. The class has no
 * other members and no state.
 */
package junk2.pagf6.ypukgjhyttq35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mfudqcqg0Activity extends Activity {

    public static String paperName() {
        return "kjagvpggm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paperName();
        setContentView(R.layout.junk2_pagf6_ypukgjhyttq35_activity_mfudqcqg0);
    }
}
