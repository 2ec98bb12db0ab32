/*
 * Activity that calls getIndex, drops its int result, and shows its layout; logEvent does nothing
 * with its session id.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Drekn5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex(772648642413730139L, false);
		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_drekn5);
	}

	public static void logEvent(String sessionId) {
	}

	/**
	 * Ignores both arguments and returns the same negative int every time.
	 */
	public static int getIndex(long weight, boolean safe) {
		return -1340607914;
	}

}
