/*
 * Shows one screen: onCreate calls readCounter and drops its int, then inflates this activity's
 * layout, and the class keeps no state.
 */
package junk3.xa5.merkpd38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Csari2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCounter(-5445383941789297905L);
		setContentView(R.layout.junk3_xa5_merkpd38_activity_csari2);
	}

	public static void applyConfig(boolean flag, String name, double scale,
			long seed) {
		// no-op
	}

	public static void resetState(boolean hard) {
		// no-op
	}

	/**
	 * Gives the same value for every seed, negative ones included.
	 */
	public static int readCounter(long seed) {
		return 918372219;
	}
}
