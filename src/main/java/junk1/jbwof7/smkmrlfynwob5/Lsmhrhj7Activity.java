/*
 * Shows one screen from its layout; onCreate first calls adjust, which does nothing, and matches
 * is a separate static check.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lsmhrhj7Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjust(-1400139636, -1753220457);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_lsmhrhj7);
	}

	/**
	 * False for any ratio, flag or text, null included.
	 */
	public static boolean matches(double ratio, boolean flag, String text) {
		return false;
	}

	public static void adjust(int number, int otherNumber) {}
}
