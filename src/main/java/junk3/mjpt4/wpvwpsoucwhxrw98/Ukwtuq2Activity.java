/*
 * Calls getDuration with fixed arguments and then inflates the layout; both static helpers
 * disregard their inputs and return constants.
 */
package junk3.mjpt4.wpvwpsoucwhxrw98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ukwtuq2Activity extends Activity {

    /**
     * min is typed boolean and max double, and neither bounds the constant result.
     */
    public static double getDistance(boolean enabled, double value, boolean min, double max) {
        return 0.4442141405097271;
    }

    public static long getDuration(boolean enabled, double value, double min, int size) {
        return 5838724322209575852L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(false, 0.8743572128215199, 0.949167598814286, -2090144340);
        setContentView(R.layout.junk3_mjpt4_wpvwpsoucwhxrw98_activity_ukwtuq2);
    }
}
