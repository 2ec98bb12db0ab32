/*
 * An Android screen that inflates its layout first and only then calls recordSample, whose body is
 * empty; the remaining static helpers return constants.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ivgtlx4Activity extends Activity {

    public static void recordSample(double perfRobust, long totalRobust, boolean params) {
    }

    /**
     * Returns true for any concern, null included, and for either flag value.
     */
    public static boolean isAllowed(String concern, boolean isDependGetter) {
        return true;
    }

    public static float readOffset() {
        return 0.6189669f;
    }

    /**
     * Returns true whatever identifier or number is passed.
     */
    public static boolean matchesCode(String classIdentAux, int archLower) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_ivgtlx4);
        recordSample(0.8604858559729626D, 4455078710994566637L, false);
    }

}
