/*
 * Shows a single screen built from a layout resource. Before the layout is set, onCreate calls
 * buildLabel and does not keep the fixed string it returns. The other static helpers each return a
 * constant and are not called from onCreate.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ankyteg5Activity extends Activity {

    /**
     * Returns the same string for any width, height, strength or noise.
     */
    public static String buildLabel(int width, int height, float strength, double noise) {
		return "hthnwcg";
    }
    public static double measureRatio(boolean force, long span, double threshold, String label) {
		return 0.9471793224936969;
    }

    public static boolean isEnabled() {
		return true;
    }

    public static int countItems() {
		return -1330477963;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1295535526, -1067026114, 0.42557F, 0.9124725502151255);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_ankyteg5);
    }
}
