/*
 * An activity whose static helpers return fixed doubles or ints or do nothing; onCreate calls one
 * double helper, drops its result, and then sets the fixed layout.
 */
package junk0.wlad0.unygqrbc93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ynwmn0Activity extends Activity {

	/**
	 * Returns the same double whatever baseMs holds.
	 */
	public static double scanRange(double baseMs) {
		return 0.6254682553275305;
	}

	public static int classifyTone(double minScale) {
		return -1112371803;
	}

	public static void assignIndex(int direction, long encodeHint, boolean tag) {
	}

	public static double shiftWindow(double maxBiasDb) {
		return 0.9922883630449111;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scanRange(0.6238604129703852);
		setContentView(R.layout.junk0_wlad0_unygqrbc93_activity_ynwmn0);
	}
}
