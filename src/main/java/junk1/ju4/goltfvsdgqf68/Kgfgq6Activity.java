/*
 * An Android screen that calls sumIntervals with fixed values during creation and then inflates
 * its layout; each other static helper ignores its arguments.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kgfgq6Activity extends Activity {

    /**
     * Empty body, so calling it has no effect.
     */
    public static void logEvent(int type, String s, int prev) {
    }

    /**
     * Reports false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    public static String buildKey(String arch, long key) {
        return "muijp";
    }

    /**
     * Returns one constant, so the large negative inputs passed from onCreate feed no arithmetic.
     */
    public static long sumIntervals(float ratio, long y, long primarySignature) {
        return 3004617658658469648L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumIntervals(0.82906723f, -1761829039699251139L, -7841851622572766404L);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_kgfgq6);
    }

}
