/*
 * Shows one screen by inflating its layout, then calls level; level and check return fixed values
 * and share no state.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xfvrpw5Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_xfvrpw5);
		level();
	}

	public static float level() {
		return 0.26511127f;
	}

	/**
	 * True for any input, null text included.
	 */
	public static boolean check(double ratio, boolean flag, double otherRatio, String text) {
		return true;
	}
}
