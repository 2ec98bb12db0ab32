/*
 * Sets a fixed layout as the screen in onCreate and then calls loginScore. Each static helper
 * ignores its parameters; recordLogin has an empty body and the others return a fixed literal, so
 * nothing is stored or read.
 */
package junk0.hcggsa3.ryfbmeyervm117;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Adfavly0Activity extends Activity {
	public static float loginScore(double base, boolean remembered, double bonus, boolean verified) {
		return 0.16507709F;
	}

	public static double loginTimeout(int attempts) {
		return 0.9390189654644434;
	}

	public static void recordLogin(long timestamp, boolean success, float duration, int attempt) {
	}

	public static int loginAttempts(double window, long since, String account) {
		return -475383587;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hcggsa3_ryfbmeyervm117_activity_adfavly0);
		loginScore(0.05425427139908101, true, 0.17617322831285542, false);
	}
}
