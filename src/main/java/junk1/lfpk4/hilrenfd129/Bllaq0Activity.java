/*
 * An Android screen that calls expandCode with a fixed int during creation and then inflates its
 * layout; all five static helpers ignore their parameters.
 */
package junk1.lfpk4.hilrenfd129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bllaq0Activity extends Activity {

    /**
     * Returns false even for 0f.
     */
    public static boolean isNearZero(float ledCount) {
        return false;
    }

    public static int sizeOfRange(String dsUsage, String dataSigmaSizes, double price, int ledCount) {
        return -571518682;
    }

    public static long expandCode(int arcs) {
        return -5422622871902218384L;
    }

    /**
     * Returns the same float for any price.
     */
    public static float toRatio(double price) {
        return 0.4376127f;
    }

    /**
     * Empty body.
     */
    public static void applyDelta(int priceArcsIndex, double priceMultiplicity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandCode(416693674);
        setContentView(R.layout.junk1_lfpk4_hilrenfd129_activity_bllaq0);
    }

}
