/*
 * An activity with static helpers that return fixed literals or do nothing; onCreate sets the
 * fixed layout first and then calls one helper, dropping its result.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mjodiwk6Activity extends Activity {

	public static long refreshQueue(boolean primary, int maxEdge, double window, boolean secondary) {
		return -4289079413228445092L;
	}

	public static void settleState() {
	}

	/**
	 * Returns true whatever it is given.
	 */
	public static boolean trimCache(String pixelMask, double basePtsUs, boolean primary) {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_mjodiwk6);
		trimCache("gfip", 0.5461206227704016, true);
	}
}
