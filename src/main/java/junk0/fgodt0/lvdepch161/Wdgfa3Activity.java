/*
 * Displays a fixed layout in onCreate after calling splashDelay. The static helpers ignore their
 * arguments; logSplash has an empty body and the rest each return one fixed literal, so none of
 * them keeps state.
 */
package junk0.fgodt0.lvdepch161;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wdgfa3Activity extends Activity {
	public static String splashTitle(String title) {
		return "ecxw";
	}

	public static float splashRatio(boolean landscape, long duration, String theme) {
		return 0.34797406F;
	}

	public static void logSplash(float start, String message, float end) {
	}

	public static int splashAlpha(double progress, boolean fading, long elapsed, boolean reversed) {
		return -1119756833;
	}

	public static int splashDelay() {
		return 1555226743;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		splashDelay();
		setContentView(R.layout.junk0_fgodt0_lvdepch161_activity_wdgfa3);
	}
}
