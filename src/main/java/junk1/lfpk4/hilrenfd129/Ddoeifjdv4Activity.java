/*
 * An Android screen that only inflates its layout in onCreate; none of its four static helpers is
 * called there, and each returns a constant independent of its arguments.
 */
package junk1.lfpk4.hilrenfd129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ddoeifjdv4Activity extends Activity {

    public static String renderText(double totalSolutions, int phase) {
        return "mms";
    }

    public static float selectWeight(int innerIndex, double maxValue, boolean buildVectors) {
        return 0.2953443f;
    }

    /**
     * Returns 0.8417831119976061 for any alpha or other input.
     */
    public static double blendLevel(long stateSnap, int towerSie, float pRight, double alpha) {
        return 0.8417831119976061;
    }

    public static long readSeed() {
        return -2859375100761915591L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lfpk4_hilrenfd129_activity_ddoeifjdv4);
    }

}
