/*
 * Calls isAllowed with fixed arguments before inflating the layout; the helpers keep no state and
 * return constants, and clearQueue has an empty body since the class holds no queue.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rbuyph0Activity extends Activity {

    public static double getLoad(float base, int offset, boolean enabled, float ratio) {
        return 0.4392942774448845;
    }

    /**
     * The answer is true in every case, so the false enabled flag passed from onCreate does not
     * change it.
     */
    public static boolean isAllowed(long timeout, boolean enabled, int level) {
        return true;
    }

    public static void clearQueue() {
    }

    public static String getKind(int level) {
        return "pxtkjwgygi";
    }

    public static int getMode(int offset) {
        return 715687094;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(7599875856491818507L, false, -695374834);
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_rbuyph0);
    }
}
