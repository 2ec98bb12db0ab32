/*
 * An activity with static helpers that return fixed literals or do nothing; onCreate sets its
 * fixed layout first, then calls a helper that returns false and drops that value.
 */
package junk0.wlad0.unygqrbc93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nqrcdp4Activity extends Activity {

	public static void win(double basePtsUs, long encodeHint, boolean lockNomadicState, long buffer) {
	}

	public static double toFactor(float likelihood) {
		return 0.38402775292491276;
	}

	public static long resetSignal() {
		return -3422069655662321625L;
	}

	public static boolean initialize() {
		return true;
	}

	/**
	 * Returns false whatever pivot is passed.
	 */
	public static boolean chooseSignal(float pivot) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wlad0_unygqrbc93_activity_nqrcdp4);
		chooseSignal(0.51278365f);
	}
}
