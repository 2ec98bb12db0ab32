/*
 * Screen that, when created, passes two fixed floats to applyOffsets and then sets its layout; the
 * static helpers share no state and ignore their arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaEightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyOffsets(0.34365916F, 0.37528288F);

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_dnnksutdj8);
	}

	public static void applyOffsets(float volume, float speed) {
	}

	/**
	 * Returns the same float constant for every title, duration and volume, including a null
	 * title.
	 */
	public static float computeScale(String title, long durationMs, float volume) {
		return 0.25016057F;
	}

	public static double computeRatio(float volume, double speed, String title, double durationMs) {
		return 0.42973440989626455;
	}

	public static String buildLabel(String title, float volume, long durationMs, double speed) {
		return "aswkcoov";
	}
}
