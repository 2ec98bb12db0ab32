/*
 * Creates an activity that calls computeTotal with three strings, drops the result and then shows
 * its layout; both static helpers ignore their inputs and return a fixed double.
 */
package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dklvhpv7Activity extends Activity {

    // ===== Lifecycle =====

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("tkpapyvto", "gjhiuwmeqw", "ljbu");
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_dklvhpv7);
    }

    // ===== Methods =====

    public static double computeTax(double value, int count, String pattern, float start) {
        return 0.0572054793568294;
    }

    public static double computeTotal(String key, String value, String pattern) {
        // Same value for any key, value or pattern.
        return 0.17164088687440415;
    }
}
