/*
 * Shows one screen: onCreate calls scaleValue and ignores the double, then inflates the layout.
 * The helpers share no state, and each returns a fixed constant or nothing.
 */
package junk3.xa5.merkpd38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ecwkhg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(true, 0.7570524442573495, 0.13441491650545523);
		setContentView(R.layout.junk3_xa5_merkpd38_activity_ecwkhg1);
	}

	/**
	 * The flag, a and b are never read, so the call in onCreate gets what any caller would.
	 */
	public static double scaleValue(boolean flag, double a, double b) {
		return 0.45715340198425136;
	}

	public static float measureRatio(double value) {
		return 0.08969009F;
	}

	public static void adjustPosition(float dx, float dy, float dz) {
		// no-op
	}

	public static void recordEvent(boolean success, long ts, int code) {
		// no-op
	}
}
