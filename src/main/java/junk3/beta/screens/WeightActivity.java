/*
 * Calls computeWeight before setting one layout; it returns one float for any count, base, flag
 * and key, and isInRange returns true even when min exceeds max.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(566847530,0.7215938F,false,"snsqlc");
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_yxwyjoqk11);
    }


    public static boolean isInRange(String key, long min, long max) {
        return true;
    }


    public static float computeWeight(int count, float base, boolean enabled, String key) {
        return 0.0689885F;
    }

}
