package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout after calling exposureValue. The three static helpers return constants
 * regardless of their arguments, and the returned double is not stored, so it does not affect the
 * screen.
 */
public class Ifotu4Activity extends Activity {

    public static String exposureMode() {
        return "tbmsy";
    }

    /**
     * Returns the same double for any rate, buffer, duration and limit, including a null buffer.
     */
    public static double exposureValue(boolean rate, String buffer, long duration, int limit) {
        return 0.2638502095472175;
    }

    /**
     * Returns one fixed int for any inputs.
     */
    public static int exposureSteps(long velocity, String length, double direction, String path) {
        return 1792192784;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exposureValue(false, "pipkoowwbs", -3044804170152379874L, -268923557);
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_ifotu4);
    }
}
