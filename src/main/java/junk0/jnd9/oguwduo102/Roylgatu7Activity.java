/*
 * Activity that inflates its layout, then calls an index helper and drops its result. Its helpers
 * return fixed values or do nothing, and they share no state.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Roylgatu7Activity extends Activity {
	
	public static long deriveKey(float ratio, double amount) {
		return 1194195271237622559L;
	}
	
	/**
	 * The body is empty, so the opacity is neither applied nor range-checked.
	 */
	public static void setOpacity(float opacity) {
		
	}
	
	/**
	 * Returns the same negative int whatever flag, value or ratio is passed.
	 */
	public static int pickIndex(boolean flag, long value, float ratio) {
		return -857258816;
	}
	
	public static float getRatio() {
		return 0.5536208F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_roylgatu7);
		pickIndex(false, 2694028766938965834L, 0.77439237F);
	}
}
