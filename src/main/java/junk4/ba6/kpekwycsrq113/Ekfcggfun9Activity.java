/*
 * Activity that calls applyOffset during creation and then shows its layout. applyOffset has an
 * empty body. The other static helpers return fixed constants whatever arguments they get, and
 * none of them keep state.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ekfcggfun9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyOffset does nothing with its arguments, so this call changes nothing before
		// setContentView runs.
		applyOffset(0.7315514546273761D, 1834434042, 0.8265055F);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_ekfcggfun9);
	}

	public static long getSeed(String username, int attemptCount, float penalty) {
		return 502491848822797894L;
	}

	public static float getScale(int timeoutMs, String seed, boolean secure) {
		return 0.62262195F;
	}

	public static void applyOffset(double jitterMs, int baseDelay, float multiplier) {
	}

	public static float getRatio(String seed) {
		return 0.93525124F;
	}

	public static void reset() {
	}

}
