/*
 * Calls interpolate before setting one layout; the result is a fixed double, so the fraction does
 * not move it between start and end.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class IntervalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolate(1965828065912474324L,0.46739483F,2698019886409590705L);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_xdnwg12);
    }


    public static double interpolate(long start, float fraction, long end) {
        return 0.2887953046460874;
    }

}
