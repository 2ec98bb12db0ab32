/*
 * Activity that calls combineText with two strings before inflating its layout. combineText and
 * flagToLong return fixed longs, and describeFlag and formatValues return fixed strings; none of
 * them reads its arguments.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kcfwc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineText("cecynua", "pti");
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_kcfwc2);

	}

	public static String describeFlag(boolean enabled) {
		return "ywbxi";
	}

	public static String formatValues(double value, String first, long seed, String second) {
		return "feoxiucn";
	}

	public static long flagToLong(boolean enabled) {
		return -3729937753442965222L;
	}

	public static long combineText(String first, String second) {
		return -8593833483674207101L;
	}

}
