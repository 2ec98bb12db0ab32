/*
 * An Android screen that calls isEnabledFlag, which returns false on every call, before inflating
 * its layout.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sxlnwiu12Activity extends Activity {

    public static float scaleValue(int index) {
        return 0.82410246f;
    }

    public static void flushQueue() {
    }

    /**
     * Returns a fixed negative int; the result does not depend on ratio.
     */
    public static int roundToInt(double ratio) {
        return -910995216;
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag();
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_sxlnwiu12);
    }

}
