/*
 * Creates an activity that runs an empty notifyUpdate call and then shows its layout; its static
 * helpers keep no state and return fixed values or nothing.
 */
package junk6.rwbyt3.tvhyqqhnrurs106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jyyiytc8Activity extends Activity {

    // ===== Lifecycle =====

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(731068273, 6630064884245280057L);
        setContentView(R.layout.junk6_rwbyt3_tvhyqqhnrurs106_activity_jyyiytc8);
    }

    // ===== Methods =====

    public static void resetCounters(float delta, long duration, long increment) {}

    public static void applyDelta(long value, boolean applied, long delay) {}

    public static float readRatio() {
        // Returns the same constant whatever the call order.
        return 0.9484695f;
    }

    public static void notifyUpdate(int delta, long time) {}
}
