/*
 * Calls getWeightFactor, which returns the same double regardless of base, value or the flag, and
 * then sets its fixed layout.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iopbhrda1Activity extends Activity {

    public static double getWeightFactor(double base, double value, boolean enabled) {
        return 0.6565029642195457;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor(0.8641488060657678, 0.6213146782546775, true);
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_iopbhrda1);
    }
}
