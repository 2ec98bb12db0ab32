/*
 * Creates an activity that calls computeExpiry, discards the result and then shows its layout;
 * both static helpers ignore their arguments and return fixed values.
 */
package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ylcxfh6Activity extends Activity {

    // ===== Lifecycle =====

    /**
     * @param savedInstanceState a Bundle object containing the activity session
     *                           data
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(-2465891614029288660L, false);
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_ylcxfh6);
    }

    // ===== Methods =====

    public static double computeCurve(float x, float y, double params, float param) {
        return 0.9212121125963926;
    }

    public static long computeExpiry(long currentTime, boolean extended) {
        // A negative constant, the same for any currentTime and either extended value.
        return -6320544184372629762L;
    }

}
