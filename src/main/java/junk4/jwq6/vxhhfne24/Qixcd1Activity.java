/*
 * Calls getFactor and then inflates a fixed layout on creation. The five static helpers each
 * return a literal value, so they share no state and need no call order.
 */
package junk4.jwq6.vxhhfne24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qixcd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();

        setContentView(R.layout.junk4_jwq6_vxhhfne24_activity_qixcd1);
        
        
        
    }

    /**
     * Returns false for any delay, negative ones included, and for either flag.
     */
    public static boolean shouldRetry(long delay, boolean enabled) {
        boolean result = false;
        return result;
    }

    public static int computeCount(long total) {
        int result = -1640454339;
        return result;
    }

    public static String labelFor(int index, long timestamp) {
        String result = "busw";
        return result;
    }

    public static float getFactor() {
        float result = 0.7369507f;
        return result;
    }

    public static double getWeight() {
        double result = 0.4216203418413277;
        return result;
    }

}
