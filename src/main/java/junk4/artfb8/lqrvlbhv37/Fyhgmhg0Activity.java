/*
 * Inflates one screen after onCreate passes a literal id to clearSession, which returns without
 * effect. The other helpers return constants and read none of their inputs.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fyhgmhg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearSession(1300276384820036904L);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_fyhgmhg0);
	}

	/**
	 * No division is performed, so a b of zero is accepted and yields the same double.
	 */
	public static double ratioOf(long a, long b) {
		return 0.5341375534108431;
	}

	public static void clearSession(long id) {
		// no-op
	}

	public static boolean checkThreshold(long value, float min, float max, double ratio) {
		return true;
	}
}
