/*
 * Screen that looks up a default margin and then sets its layout. Both margin helpers return fixed
 * fractions, so the value or flag passed in never changes the result.
 */
package junk2.pagf6.ypukgjhyttq35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ddjpv5Activity extends Activity {

    public static float scaleMargin(float value) {
        return 0.188115f;
    }

    public static float defaultMargin(boolean flag) {
        return 0.12835741f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultMargin(false);
        setContentView(R.layout.junk2_pagf6_ypukgjhyttq35_activity_ddjpv5);
    }
}
