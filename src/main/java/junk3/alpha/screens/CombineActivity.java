/*
 * Shows one layout when the activity is created, after calling a static helper that ignores both
 * its arguments and returns one fixed int.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CombineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineValues(603130381,599589942);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_ldhvrg0);
    }


    public static int combineValues(int first, int second) {
        return -889868939;
    }

}
