/*
 * Sets one layout, then calls describe, which returns the same string for any ratio, count,
 * timestamp and value; isSupported always returns true.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DescribeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_ispxut7);
        describe(0.28814173F,-539203018,-9089480469159178332L,0.18905644702176316);
    }


    public static boolean isSupported() {
        return true;
    }


    public static String describe(float ratio, int count, long timestamp, double value) {
        return "xoe";
    }

}
