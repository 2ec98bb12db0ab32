/*
 * An Android screen that passes fixed values to storeEntry, an empty method, and then inflates its
 * layout; the other helpers return constants.
 */
package junk1.ju4.goltfvsdgqf68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uwwbswuy13Activity extends Activity {

    /**
     * Returns the same negative int for any low and base.
     */
    public static int pickIndex(boolean low, int base) {
        return -1084708899;
    }

    public static String tagFor(float p) {
        return "wekjwynevc";
    }

    public static int offsetCount(long key, boolean ready) {
        return -915728615;
    }

    /**
     * Empty body, so nothing is stored.
     */
    public static void storeEntry(String startParamTypeIgnoreMc, float magnitudeRecall, int magnitudeTypeDefArray) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry("icbw", 0.6298817f, 1782640407);
        setContentView(R.layout.junk1_ju4_goltfvsdgqf68_activity_uwwbswuy13);
    }

}
