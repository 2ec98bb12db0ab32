/*
 * Calls computeFactor with a seed, key, count and base before setting one layout; the method
 * returns one float and reads none of them.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-4306082724587073436L,"hpqyphd",-419051189,0.5972044F);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_jjdiniy6);
    }


    public static float computeFactor(long seed, String key, int count, float base) {
        return 0.17627889F;
    }

}
