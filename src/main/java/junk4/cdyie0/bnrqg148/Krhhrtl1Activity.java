/*
 * Activity that calls init before showing its layout; init, refresh and isSafe read no arguments
 * and keep no state.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Krhhrtl1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_krhhrtl1);
	}

	public static void refresh(boolean strict, double balance, boolean select,
			float energy) {
	}

	/**
	 * Empty body, so running it before setContentView prepares nothing the layout depends on.
	 */
	public static void init() {
	}

	/**
	 * Returns true for any input.
	 */
	public static boolean isSafe(float tolerance, double interval) {
		return true;
	}

}
