/*
 * Displays one screen after onCreate calls spanOf and drops the float; onCreate never calls
 * describeMode.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jqslhcmca7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spanOf(-1188668810, 31719078, -35922487);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_jqslhcmca7);
	}

	/**
	 * Takes three ints, text included, and returns a fixed float without reading any of them.
	 */
	public static float spanOf(int text, int version, int seed) {
		return 0.46464366F;
	}

	public static String describeMode(boolean flag) {
		return "ifwffrco";
	}
}
