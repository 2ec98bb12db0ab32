/*
 * Activity that calls a factor helper with both flags false, ignores the result, and inflates its
 * layout.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ayevwxwbq4Activity extends Activity {
	
	/**
	 * Returns one fixed double for all four flag combinations.
	 */
	public static double computeFactor(boolean first, boolean second) {
		return 0.894904892718658;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(false, false);
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_ayevwxwbq4);
	}
}
