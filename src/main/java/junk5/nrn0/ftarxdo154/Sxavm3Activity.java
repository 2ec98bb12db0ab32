/*
 * Inflates a fixed layout on creation after a call to a static save method with constant
 * arguments. The store and save methods have empty bodies, so nothing is kept, and the read and
 * compute methods return fixed floats.
 */
package junk5.nrn0.ftarxdo154;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sxavm3Activity extends Activity {
    public static void storeEntry(float factor, int index, String name) {
    }

    public static float readWeight(int limit, boolean enabled, long amount, boolean step) {
        return 0.35019475f;
    }

    public static void saveState(long start, boolean enabled) {
    }

    public static float computeLevel(String value, float ratio) {
        return 0.79957193f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveState(-5387787980806530826L, false);
        setContentView(R.layout.junk5_nrn0_ftarxdo154_activity_sxavm3);
    }
}
