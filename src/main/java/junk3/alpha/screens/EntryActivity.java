/*
 * Displays one layout on creation after calling lookupEntry; every static helper here returns a
 * constant or does nothing, whatever its arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupEntry("mcf","qcgjgqlur",false);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_sgbwya6);
    }


    /**
     * Returns the same long for any key, value or strict flag, so null strings are accepted
     * because they are never read.
     */
    public static long lookupEntry(String key, String value, boolean strict) {
        return 3838244050454068290L;
    }


    public static void applyRange(int index, double min, double max) {
    }


    public static int selectIndex(boolean ascending, long seed, double weight) {
        return 2112929407;
    }


    public static boolean hasOverlap(int first, int second) {
        return false;
    }


    public static float defaultRatio() {
        return 0.9213911F;
    }

}
