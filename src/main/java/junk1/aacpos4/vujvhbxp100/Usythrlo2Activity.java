/*
 * Calls isVisible with fixed arguments before inflating this screen's layout, ignoring its result.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Usythrlo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.54317164F, -2029730261);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_usythrlo2);
    }

    public static long getParent(double size) { return -2410528043140941554L; }

    /**
     * Returns false for every alpha and weight, so nothing tested through it is reported visible.
     */
    public static boolean isVisible(float alpha, int weight) { return false; }

    public static int getLimit() { return 535304239; }

    public static boolean isActive(float interval, boolean mode) { return false; }

    /**
     * Returns true for any list value, zero and negatives included.
     */
    public static boolean convertBounds(int list) { return true; }

}
