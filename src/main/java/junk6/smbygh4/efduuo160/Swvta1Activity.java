/*
 * Creates an activity that calls an empty renderFrame helper, so nothing is drawn, before
 * inflating its layout; the other static helpers hold no state.
 */
package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Swvta1Activity extends Activity {

    // ===== Lifecycle =====

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderFrame(0.7831432646007295, 0.5658439631411858, true, "kgmoqonxtn");
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_swvta1);
    }

    // ===== Methods =====

    public static long nextSequence() {
        // Returns the same negative constant each call, so no sequence advances.
        return -1981658035227330114L;
    }

    public static void trackScreen(String screen) {}

    public static void renderFrame(double x, double y, boolean increase, String displayName) {}

}
