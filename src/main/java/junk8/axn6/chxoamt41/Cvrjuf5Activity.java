package junk8.axn6.chxoamt41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout, then calls readDelay. Every static helper here returns a constant: the two
 * booleans are always false and the two readers always give the same number.
 */
public class Cvrjuf5Activity extends Activity {

    public static double readDelay() {
        return 0.42076941666267487;
    }

    /**
     * Returns false for both values of path.
     */
    public static boolean isEnabled(boolean path) {
        return false;
    }

    /**
     * Returns false for any duration and age, including zero or negative values.
     */
    public static boolean isLocked(int duration, double age) {
        return false;
    }

    public static float readSpeed() {
        return 0.22594833F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_axn6_chxoamt41_activity_cvrjuf5);
        readDelay();
    }
}
