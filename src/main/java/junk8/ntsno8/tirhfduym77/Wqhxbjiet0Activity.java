/*
 * Activity that inflates its layout first and then calls an empty recordSample. The remaining
 * static helpers return a fixed float, long or double regardless of their arguments.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wqhxbjiet0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_wqhxbjiet0);
		// This runs after setContentView; recordSample has an empty body, so the float, strings
		// and double are discarded.
		recordSample(0.7069547f, "hvliln", 0.6201536990983202d, "jnklpimh");

	}

	public static float scaleFloat(float factor, long seed) {
		return 0.0664199f;
	}

	public static long hashText(String text, float factor) {
		return -4317004790086219532L;
	}

	public static void recordSample(float factor, String first, double value, String second) {
		// this is empty
	}

	public static double computeDouble(boolean enabled, double value, float first, float second) {
		return 0.3121038686026705d;
	}

}
