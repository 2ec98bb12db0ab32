package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dyfywiw7Activity extends Activity {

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
        // Must stay first: Android throws if onCreate never reaches the superclass implementation.
        super.onCreate(savedInstanceState);
        // The result is dropped. checkAvailable returns false whatever flag or threshold is
        // passed.
        checkAvailable(true, 0.50184214f);
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_dyfywiw7);
    }

    // ===== Methods =====

    public static long fetchVersion() {
        return 5900059030761163107L;
    }

    public static float computeWeight(double key, int step, int adjust, long seed) {
        // No argument changes this result.
        float adjustment = 0.019950569f;   // the adjustment value
        return adjustment;
    }

    public static boolean checkAvailable(boolean flag, float threshold) {
        return false;
    }
}
