/*
 * An activity with static helpers that return fixed strings or a fixed long, or do nothing;
 * onCreate calls one string helper, drops the result, then sets its layout.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uwdcs4Activity extends Activity {

	public static void expandEnvelope() {
	}

	/**
	 * The same string comes back for any inputs.
	 */
	public static String packWindow(float threshold, String mode, String kind) {
		return "welbmxqam";
	}

	public static long scheduleAt() {
		return -2801303032230852614L;
	}

	public static String resolveFlag(float quality, String value) {
		return "talgnohuit";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packWindow(0.4581287f, "vwufnpien", "jmr");
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_uwdcs4);
	}
}
