/*
 * Activity that only inflates its layout during creation; its static helpers are not called here.
 * Each helper ignores its arguments: two return a fixed value and applyOption does nothing.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hbxdoh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_hbxdoh3);

	}

	public static long computeLong(double value, boolean enabled, long seed) {
		return -7191289274226333205L;
	}

	public static void applyOption(boolean first, boolean second, String text, int count) {
		// this is empty
	}

	public static double measureDouble(int count, long seed) {
		return 0.6621653777482994d;
	}

}
