/*
 * Activity that calls measureDouble before inflating its layout. The four static helpers return
 * fixed numbers or strings and never look at their arguments, so both formatters give the same
 * text for any input.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lrqye9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDouble();
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_lrqye9);

	}

	public static int toCode(float factor) {
		return -1841668244;
	}

	public static String formatValue(double value, int count) {
		return "tiogutvpq";
	}

	public static String formatLong(long seed, int count, boolean enabled) {
		return "xvbcdhtdgx";
	}

	public static double measureDouble() {
		return 0.4682637992407377d;
	}

}
