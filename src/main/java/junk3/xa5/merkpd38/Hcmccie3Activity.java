/*
 * Shows one screen: onCreate calls isReady, ignores the boolean, then inflates the layout. The
 * static helpers keep no fields and return fixed values without reading their arguments.
 */
package junk3.xa5.merkpd38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hcmccie3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.70349884F);
		setContentView(R.layout.junk3_xa5_merkpd38_activity_hcmccie3);
	}

	public static void notifyListeners(boolean force, double delta) {
		// no-op
	}

	public static float sampleFactor() {
		return 0.4473619F;
	}

	public static long deriveStamp(int seq, double ratio, boolean flag, float bias) {
		return 7548802826219583290L;
	}

	public static boolean isWithinRange(float value) {
		return false;
	}

	/**
	 * Answers false for every value, NaN and infinities included.
	 */
	public static boolean isReady(float value) {
		return false;
	}
}
