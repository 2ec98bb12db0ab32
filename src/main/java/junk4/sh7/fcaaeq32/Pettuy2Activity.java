/*
 * Displays one screen from a layout, and each static helper returns a constant. mixKey gives the
 * same long whatever keys or strings it receives; onCreate calls it before setting the layout and
 * drops the result. defaultRate and adjustRate are not called here.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pettuy2Activity extends Activity {

    public static double defaultRate() {
		return 0.4296189774927959;
    }

    public static long mixKey(long left, String middle, String tail, long right) {
		return 1666865999661672643L;
    }

    public static double adjustRate(double scale) {
		return 0.24705176250124905;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey(-6863960416073449365L, "farnbfcqx", "ksog", 5525124371368154138L);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_pettuy2);
    }
}
