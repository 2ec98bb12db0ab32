/*
 * An activity that shows one fixed layout; on creation it runs a static helper whose result is
 * dropped, then sets the content view.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bkxxgiq5Activity extends Activity {

	/**
	 * Returns the same string for any argument.
	 */
	public static String expandLine(int value) {
		return "avkekjcntr";
	}

	public static int foldValue(String value) {
		return 1779617054;
	}

	public static void shiftTimeline(long basePtsUs, float speed, String hint) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		expandLine(-534369832);
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_bkxxgiq5);
	}
}
