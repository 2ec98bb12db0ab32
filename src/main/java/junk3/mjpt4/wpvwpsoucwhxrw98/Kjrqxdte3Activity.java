/*
 * Calls getCount with fixed arguments, then sets the layout; the static helpers share no state and
 * none reads its parameters, so their results are constants.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kjrqxdte3Activity extends Activity {

    public static double computeScore(boolean enabled, String label, double weight) {
        return 0.826100596630532;
    }

    public static float getWeight(boolean enabled) {
        return 0.17444801F;
    }

    public static String buildTag(int level, boolean enabled) {
        return "sivbo";
    }

    /**
     * Returns true for every timeout, including zero or negative values, and for either flag.
     */
    public static boolean isReady(long timeout, boolean enabled) {
        return true;
    }

    public static int getCount(long timeout, boolean enabled) {
        return 771635656;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(-4772976488985398860L, false);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_kjrqxdte3);
    }
}
