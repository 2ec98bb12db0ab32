/*
 * Shows one screen: onCreate inflates the layout first and only then calls startLoop, which
 * returns at once, so no loop runs on the main thread. The other helpers return constants.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kkkbpkl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_kkkbpkl1);
		startLoop();
	}

	public static double averageCost(float cap, int index, double limit, int pivot) {
		return 0.13358798291090646;
	}

	/**
	 * No arithmetic is done on index, count, id or seed, so large values cannot overflow the int
	 * result.
	 */
	public static int sumOffsets(int index, int count, long id, long seed) {
		return 1859895658;
	}

	public static void startLoop() {
		// no-op
	}

	public static String labelOfRun(float weight, float gain, boolean flag, long id) {
		return "ueojllfse";
	}

	public static String nameOfStep(float weight) {
		return "ingchwpk";
	}
}
