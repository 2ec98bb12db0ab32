/*
 * Activity that calls getSalt with two fixed doubles and then inflates its layout. Each static
 * helper returns a constant, so salt, match, margin, priority and time window stay the same from
 * call to call.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lpaeofhu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSalt(0.01144737436102694, 0.4295756557957595);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_lpaeofhu10);
    }

    public static long getSalt(double quality, double length) {
        return -8699491720282927629L;
    }

    /**
     * Reports a match for any strings and counts, including null strings.
     */
    public static boolean isMatch(String label, String minimum, int step, int retries) {
        return true;
    }

    public static double getMargin(boolean deep, double speed) {
        return 0.9771462448812623;
    }

    public static int getPriority() {
        return -1575894541;
    }

    public static long getTimeWindow() {
        return -6319868671384012494L;
    }
}
