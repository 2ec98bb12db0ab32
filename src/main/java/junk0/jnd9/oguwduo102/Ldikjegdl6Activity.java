/*
 * Activity that calls a constant-returning helper, discards the result, and then inflates its
 * layout.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ldikjegdl6Activity extends Activity {
	
	/**
	 * Returns the same int for any ratio, doubles or text, including null text, because no
	 * argument is read.
	 */
	public static int measureValue(float ratio, double first, double second, String text) {
		return 189389898;
	}
	
	public static long scaleTime(double amount) {
		return 2397129173491879276L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is unused, and the call runs before the layout.
		measureValue(0.31797713F, 0.06219447824007884, 0.8106487649627361, "gijuk");
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_ldikjegdl6);
	}
}
