/*
 * Activity that shows its layout when created; each static helper ignores its parameters and
 * returns a constant, so results never vary between calls.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Elgfchwqs6Activity extends Activity {
	public static float scaleValue(long time,float value,boolean enabled) {
		return 0.26792336F;
	}

	/**
	 * Returns false for every name, including null.
	 */
	public static boolean checkName(String name) {
		return false;
	}
	public static String getScreenTitle() {
		return "fins";
	}
	public static double measureWeight(double value,String unit) {
		return 0.06698898212880833d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkName("ddptxeim");
		setContentView(R.layout.junk8_cyfj0_likow17_activity_elgfchwqs6);
	}

}
