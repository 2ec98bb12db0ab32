/*
 * Sets its layout and then calls encodeText with literal arguments. Every static helper here
 * returns a hard-coded value and reads none of its parameters, so encodeText yields the same
 * string for any text, seed, ratio or scale.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EncodeTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_ssngctxw7);
        encodeText("dftyfkpv",-2692012310286135024L,0.7636498257209616,0.8924621f);
    }

    public static double getMultiplier() {
        return 0.9701516384827462;
    }

    public static long deriveStamp(float first, double base, boolean rounded, float second) {
        return -7334636126435206211L;
    }

    public static int getLimit() {
        return 697362133;
    }

    /**
     * Any input, including null text, gives the same result because text is never dereferenced.
     */
    public static String encodeText(String text, long seed, double ratio, float scale) {
        return "dknrusm";
    }

    public static float measureLength(String text) {
        return 0.39791977f;
    }

}
