/*
 * Activity that calls mergeFlags during creation and then inflates its layout. Both static helpers
 * return fixed values and read none of their parameters.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Knislyub1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is not kept.
		mergeFlags(false, 0.6413741227555196d, true, 0.9292998f);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_knislyub1);

	}

	public static long encodeOption(boolean enabled, String text, int first, int second) {
		return -6662411575721716438L;
	}

	public static float mergeFlags(boolean first, double value, boolean second, float factor) {
		return 0.36522967f;
	}

}
