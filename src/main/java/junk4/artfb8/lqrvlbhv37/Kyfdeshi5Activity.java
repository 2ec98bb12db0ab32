/*
 * Inflates one screen, then calls countPending and drops its int. Every helper returns a constant,
 * and the class has no state to read.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kyfdeshi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_kyfdeshi5);
		countPending();
	}

	/**
	 * A null label is accepted because it is never read.
	 */
	public static double scoreText(String label) {
		return 0.7613823647106046;
	}

	public static double rateOf(int limit) {
		return 0.5489230986146895;
	}

	public static int countPending() {
		return 328231766;
	}

	public static float ratioNow() {
		return 0.30403906F;
	}
}
