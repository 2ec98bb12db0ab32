/*
 * Displays one layout-backed screen. onCreate first calls deriveMetric, which returns the same
 * double for every mix of width, weight, span and flag, and drops the result. blendLevel,
 * readOffset and readLimit also return constants and are not called here.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xfvimdsxp11Activity extends Activity {

    public static double blendLevel(double weight, float scale, String tag) {
		return 0.5796414598823296;
    }

    public static double deriveMetric(int width, double weight, long span, boolean ok) {
		return 0.025702658683278368;
    }

    public static long readOffset() {
		return -6121737171043499536L;
    }

    public static int readLimit() {
		return 1224511253;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveMetric(1517624046, 0.8554108612405462, -5522337793272828617L, false);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_xfvimdsxp11);
    }
}
