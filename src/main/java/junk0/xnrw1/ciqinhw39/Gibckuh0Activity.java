/*
 * An activity whose static helpers each return a fixed literal regardless of arguments; onCreate
 * calls the one taking no arguments, drops its double, then sets the layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gibckuh0Activity extends Activity {

	/**
	 * No input or state affects the returned value.
	 */
	public static double queryMin() {
		return 0.3966235976738105;
	}

	public static long unwrapByte(boolean lossless, float randomWalk) {
		return -9100094335081293523L;
	}

	public static String manageLevel(boolean force) {
		return "jww";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queryMin();
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_gibckuh0);
	}
}
