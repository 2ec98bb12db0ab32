/*
 * Activity that calls isSupported, which returns false, before inflating its layout. isVisible
 * also returns false, checkRange returns true without testing any bound, and formatValue returns
 * the same text for any value.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bdcbfhqxu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSupported();
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_bdcbfhqxu5);

	}

	public static boolean isVisible() {
		return false;
	}

	public static boolean isSupported() {
		return false;
	}

	public static boolean checkRange(long seed, double first, boolean enabled, double second) {
		return true;
	}

	public static String formatValue(double value) {
		return "vnpyqpote";
	}

}
