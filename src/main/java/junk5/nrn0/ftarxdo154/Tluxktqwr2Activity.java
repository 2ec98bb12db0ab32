/*
 * Shows a fixed layout on creation after calling a static factor getter with constant arguments.
 * Each of the four static helpers either does nothing or returns one constant, independent of its
 * inputs.
 */
package junk5.nrn0.ftarxdo154;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tluxktqwr2Activity extends Activity {
    public static void logPair(String value, String id) {
    }

    public static double getFactor(int count, float scale) {
        return 0.9198101375768942;
    }

    public static float getThreshold(int index, boolean enabled, boolean ready, long value) {
        return 0.81486315f;
    }

    public static double getMultiplier() {
        return 0.47480564993774876;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(-1765664933, 0.95145506f);
        setContentView(R.layout.junk5_nrn0_ftarxdo154_activity_tluxktqwr2);
    }
}
