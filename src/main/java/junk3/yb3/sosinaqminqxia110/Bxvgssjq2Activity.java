/*
 * Shows one screen: onCreate hands literal text, a code, a flag and a tag to logMessage, which
 * discards them, then inflates the layout. The other helpers return fixed values.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bxvgssjq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage("ujavtbfx", 2126593622, true, "jxjeyt");
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_bxvgssjq2);
	}

	public static void logMessage(String text, int code, boolean flag, String tag) {
		// no-op
	}

	/**
	 * Gives the same id on every call, since nothing is counted or stored between calls.
	 */
	public static long nextId() {
		return 6256897414495833347L;
	}

	public static double weighScore(String tag, long seed, long offset) {
		return 0.2082304363749764;
	}

	public static double clampDelta(double delta, float limit) {
		return 0.4632253015158063;
	}
}
