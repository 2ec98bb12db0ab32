package junk7.xgawo5.scieuwa21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout. Its five static helpers return constants or do nothing, independent of
 * their arguments, so onCreate's call to flagCode leaves no state behind.
 */
public class Mtrnlupe1Activity extends Activity {

    public static float weightOf(long size, int limit, String name) {
        return 0.3686331F;
    }

    public static String labelFor(double ratio) {
        return "rfxntwkglp";
    }

    /**
     * Returns the same int whether enabled is true or false.
     */
    public static int flagCode(boolean enabled) {
        return -1148327703;
    }

    public static int rankOf(double value) {
        return 708827315;
    }

    /**
     * Has an empty body, so nothing is recorded for any key, value or status.
     */
    public static void recordEntry(String key, long value, int status) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagCode(false);
        setContentView(R.layout.junk7_xgawo5_scieuwa21_activity_mtrnlupe1);
    }
}
