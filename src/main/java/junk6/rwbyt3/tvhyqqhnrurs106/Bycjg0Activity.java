package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bycjg0Activity extends Activity {

    // ===== Lifecycle =====

    /**
     * Called when the activity is first created.
     * Calls {@code super.onCreate()} and sets the activity content view.
     *
     * @param savedInstanceState the saved state of the activity, or null if the activity is being
     *                           created for the first time
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Must run first: Android fails the activity's start if onCreate never reaches the
        // superclass.
        super.onCreate(savedInstanceState);
        // The returned scale is dropped and no view is touched, so this call can run before
        // setContentView.
        computeScale(0.00722936433337773, 0.35624552f, false, "gwjcchsxs");
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_bycjg0);
    }

    // ===== Methods =====

    public static String buildLabel(long v, long l, double label) {
        return "ulproeyhw";
    }

    public static long computeTimestamp(long base, int count, float factor) {
        return 1749822546835333782L;
    }

    /**
     * Returns the same constant for every argument, null label included.
     */
    public static float computeScale(double value, float threshold, boolean enabled, String label) {
        return 0.8009318f;
    }
}
