/*
 * Calls sequenceId, then inflates its layout; the static helpers read no fields and return
 * constants, so calling them in any order gives the same results.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sequenceId();

        setContentView(R.layout.junk9_ap8_juucc99_activity_sxftowf9);

    }

    /**
     * Time, source, target and bias are never read, so null strings are accepted.
     */
    public static double gaugeLoad(long time, String source, String target,
                                   float bias) {
        return 0.9324605142641910D;
    }

    public static float readBias() {
        return 3.8021564E-2F;
    }

    public static int sequenceId() {
        return -854559133;
    }
}
