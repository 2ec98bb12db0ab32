/*
 * Activity that calls sumWindow before inflating its fixed layout; its three static helpers each
 * return a constant long or string and ignore their arguments.
 */
package junk3.wjiknh6.mtdslpyshgdjd16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Memyqd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWindow(0.7518726596430014d, 8816430982639891294L, true, 0.23795525940044937d);
		setContentView(R.layout.junk3_wjiknh6_mtdslpyshgdjd16_activity_memyqd6);
	}
	
    /**
     * Returns the same negative long for any size, factor, flag or step.
     */
    public static long sumWindow(double size, long factor, boolean threshold, double step) {
        return -4256411229625408790L;

    }
    public static String makeKey(float offset, long bias, double span) {
        return "eon";

	}

    public static String buildCode(float weight, int delta, double ratio, boolean sorted) {
        return "dvfajbt";

    }

}
