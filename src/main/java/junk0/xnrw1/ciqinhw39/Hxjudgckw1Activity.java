/*
 * An activity with static helpers that each return a fixed literal; onCreate calls the
 * four-argument one, drops its double, and then sets the fixed layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hxjudgckw1Activity extends Activity {

	public static String defaultBand() {
		return "mcxphm";
	}

	public static double defaultTrim() {
		return 0.4253124052174023;
	}

	/**
	 * None of the four arguments affects the result.
	 */
	public static double shiftFrame(boolean fast, String alpha, String beta, boolean gamma) {
		return 0.9824160747634565;
	}

	public static boolean isBackground() {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftFrame(true, "wlmslir", "klvgh", true);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_hxjudgckw1);
	}
}
