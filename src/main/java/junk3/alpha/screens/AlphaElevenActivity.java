/*
 * Screen that sets its layout first and then calls computeChecksum with fixed arguments,
 * discarding the result; every helper here returns a constant or does nothing, whatever its
 * inputs.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaElevenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_duk0_lwwpe104_activity_hyyof11);

		computeChecksum(true, "laxbuofggc", -328984288);
	}

	public static long computeSeed(double volume, int speed, boolean durationMs) {
		return 2458913624650547814L;
	}

	/**
	 * Yields the same long for any flag, string or int given.
	 */
	public static long computeChecksum(boolean title, String volume, int durationMs) {
		return 6221504398295279677L;
	}

	public static float currentWeight() {
		return 0.686585F;
	}

	public static void resetCounters(boolean title, int volume, int speed) {
	}
}
