/*
 * Shows one layout after calling getDisplayTitle and discarding its fixed string; describeState
 * and estimateWeight also ignore all their arguments and return constants.
 */
package junk6.kaause8.ombkdyyaq18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vfiabmjia3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDisplayTitle();
        setContentView(R.layout.junk6_kaause8_ombkdyyaq18_activity_vfiabmjia3);
    }

    public static String getDisplayTitle() {
        return "vrwofwhtsc";
    }
    /**
     * The parameters are never read, so any values, including NaN doubles or floats, give the same
     * string.
     */
    public static String describeState(final long value, final double count, final float scale, final int field) {
        return "veyocubh";
    }
    public static float estimateWeight(final double value) {
        return 0.9874597f;
    }
}
