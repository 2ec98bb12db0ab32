/*
 * Shows one screen: onCreate calls parseCode on a short literal and ignores the int, then inflates
 * the layout. The static helpers keep no state and return constants or nothing.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uymdpc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCode("bdd");
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_uymdpc4);
	}

	/**
	 * Answers true for every flags value, zero and negative masks included.
	 */
	public static boolean isAllowed(int flags) {
		return true;
	}

	public static double scaleFactor(float scale, long offset, int seed) {
		return 0.47386353701625494;
	}

	public static void dispatchEvent(float weight, String tag) {
		// no-op
	}

	/**
	 * The text is not parsed; any string, null included, gives this same negative int.
	 */
	public static int parseCode(String text) {
		return -1258255956;
	}

	public static int sumWindow(long seed, float gain, int span, double ratio) {
		return -687541211;
	}
}
