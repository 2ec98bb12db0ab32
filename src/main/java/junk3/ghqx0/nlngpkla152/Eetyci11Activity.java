/*
 * Displays one screen from its layout resource on creation. The two static samplers return fixed
 * values regardless of their arguments, so sampleLevel returns the same float for any size, even
 * zero or a negative one.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eetyci11Activity extends Activity {

    public static double sampleValue(long amount, double ratio, double weight, boolean flag) {
        return 0.9125981145272187;
    }

    public static float sampleLevel(double limit, boolean enabled, float weight, int size) {
        return 0.24042326f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(0.8434941638429914, false, 0.18472934f, 346925357);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_eetyci11);
    }
}
