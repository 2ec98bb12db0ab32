/*
 * Activity that runs one static helper during creation and then inflates its layout. Every helper
 * ignores its arguments and either returns a fixed value or does nothing.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cjwbimdlo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is not stored, and scaleFloat reads none of these arguments.
		scaleFloat(0.91171956f, 6543195927758723653L, true, -146028780);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_cjwbimdlo5);

	}

	public static float scaleFloat(float factor, long seed, boolean enabled, int count) {
		return 0.8993696f;
	}

	public static float parseRatio(double value, String text, long seed) {
		return 0.6634231f;
	}

	public static int resolveCode(float factor, String text) {
		return 1590422561;
	}

	public static void applyFlag(boolean enabled) {
		// this is empty
	}

}
