/*
 * Activity that calls an empty notifyStatus during creation and then inflates its layout. The
 * other static helpers return constants for any input: computeLong a fixed long, verifyText false
 * and formatText the same string.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uiafnclk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// notifyStatus has an empty body, so these arguments are not used anywhere.
		notifyStatus(false, 0.51693046f, "gioxgrq");
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_uiafnclk0);

	}

	public static long computeLong(boolean enabled, int count, float factor, double value) {
		return -4084635770054855576L;
	}

	public static boolean verifyText(String text, boolean enabled, int first, int second) {
		return false;
	}

	public static void notifyStatus(boolean enabled, float factor, String text) {
		// this is empty
	}

	public static String formatText(String text, boolean first, boolean second, float factor) {
		return "voyyfrvox";
	}

}
