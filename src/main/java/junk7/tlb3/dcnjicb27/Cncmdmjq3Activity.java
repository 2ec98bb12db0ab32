/*
 * Calls an empty reset helper and then sets this Activity's layout; the other static helpers
 * return constants and keep nothing between calls.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cncmdmjq3Activity extends Activity {
    public static void applySettings(long id, boolean active, float scale, String label) {}
    public static float defaultScale() { return 0.20114225F; }
    public static void reset() {}
    public static int mapCode(int code) { return -1719175046; }
    public static boolean isReady(boolean active) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reset has no body, so running it before the layout is inflated has no effect on what is
        // shown.
        reset();
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_cncmdmjq3);
    }
}
