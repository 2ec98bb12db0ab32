/*
 * Calls readRatio, ignores its constant result, then sets a fixed layout; the two float helpers
 * are not called in this class and return constants.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Doyyub6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_doyyub6);
	}
	public static double readRatio() {
		return 0.788415623740422;
	}
	/**
	 * Returns the same float whether window is true or false.
	 */
	public static float clampFactor(boolean window) {
		return 0.4898007f;
	}
	public static float fadeStep(int label,boolean level2,int ready) {
		return 0.1763345f;
	}
}
