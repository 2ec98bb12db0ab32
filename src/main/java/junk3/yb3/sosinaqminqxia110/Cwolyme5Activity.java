/*
 * Inflates one screen after onCreate calls boostLevel and drops the float. The class has no
 * fields, so its static helpers can run in any order or on any thread.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cwolyme5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boostLevel(true, -882771466);
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_cwolyme5);
	}

	public static float boostLevel(boolean hard, int limit) {
		return 0.7967575F;
	}

	public static long timestampOf(double value, boolean flag) {
		return 1069260997864201135L;
	}

	public static void toggleFlag(int mask, boolean enabled) {
		// no-op
	}

	/**
	 * Any delta, NaN or infinity included, maps to this one finite value.
	 */
	public static double normalizeAmount(double delta) {
		return 0.7525710929959035;
	}

	public static void flushBuffer() {
		// no-op
	}
}
