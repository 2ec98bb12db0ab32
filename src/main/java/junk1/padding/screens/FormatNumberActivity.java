/*
 * Calls formatNumber before setting its layout. formatNumber returns the same string for any
 * value, so 0.5 and NaN format identically.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FormatNumberActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatNumber(0.5735059121453467);
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_jhvqhex5);
    }

    public static String formatNumber(double value) {
        return "uwuasvnabc";
    }

}
