/*
 * Displays one screen after onCreate calls labelFor and discards the string it returns. The
 * helpers share no state, and each returns one constant whatever it is passed.
 */
package junk3.xa5.merkpd38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sjnhyc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(0.47729605F);
		setContentView(R.layout.junk3_xa5_merkpd38_activity_sjnhyc5);
	}

	public static double baseRate() {
		return 0.657865417506507;
	}

	/**
	 * Neither seed, tag nor count is read; pickIndex(0, null, 10) still yields this negative
	 * value.
	 */
	public static int pickIndex(int seed, String tag, int count) {
		return -336419140;
	}

	public static String labelFor(float value) {
		return "vavsrkdd";
	}

	public static String tagFor(float value) {
		return "unkglsmse";
	}
}
