/*
 * Activity that calls an empty dispatchEvent with a long, an int and a float before inflating its
 * layout. reset is also empty, and adjustFloat and resolveCode return fixed values for any input.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ytkkwnkev4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchEvent(-4300096955852563557L, -130318969, 0.34376496f);
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_ytkkwnkev4);

	}

	public static void reset() {
		// this is empty
	}

	public static float adjustFloat(float factor) {
		return 0.38929904f;
	}

	public static int resolveCode(int count, long seed, float factor) {
		return -2013156273;
	}

	public static void dispatchEvent(long seed, int count, float factor) {
		// this is empty
	}

}
