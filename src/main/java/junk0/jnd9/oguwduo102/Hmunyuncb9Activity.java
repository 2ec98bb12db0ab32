/*
 * Activity that inflates its layout and then calls a static helper whose result is dropped. Its
 * helpers return constants that do not depend on their arguments.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hmunyuncb9Activity extends Activity {
	
	public static boolean applyTheme(int first, int second, float ratio) {
		return false;
	}
	
	public static long getSeed() {
		return -5709966252722355883L;
	}
	
	/**
	 * Yields the same string for any input value.
	 */
	public static String formatName(long value) {
		return "fldxud";
	}
	
	public static String getLabel() {
		return "pfqcq";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_hmunyuncb9);
		// Runs after setContentView, but applyTheme returns false and touches nothing, so the
		// order has no visible effect.
		applyTheme(-1480337710, 761715045, 0.68794453F);
	}
}
