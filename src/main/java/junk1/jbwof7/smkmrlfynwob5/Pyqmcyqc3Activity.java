/*
 * Shows one screen from its layout after calling weigh; the static helpers hold no fields, so
 * store and tune keep nothing that readLevel or derive could later read.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pyqmcyqc3Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weigh(-6240476465923818874L, true, 0.9210642210882928);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_pyqmcyqc3);
	}

	public static float weigh(long value, boolean flag, double ratio) {
		return 0.84339225f;
	}

	public static float readLevel(long value) {
		return 0.37377614f;
	}

	public static void store(long value) {}

	/**
	 * Same long for any ints and any text, null or empty.
	 */
	public static long derive(int number, int otherNumber, String text) {
		return -3271000857512541247L;
	}

	public static void tune(float factor) {}
}
