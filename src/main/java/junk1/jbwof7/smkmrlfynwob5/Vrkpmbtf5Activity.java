/*
 * Shows one screen from its layout after calling sumOf, whose int result is fixed, so no overflow
 * can come from its int and long arguments.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vrkpmbtf5Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumOf(-2087941341, 9186389868528095384L, 303493107356079435L);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_vrkpmbtf5);
	}

	public static int sumOf(int number, long value, long otherValue) {
		return -776407138;
	}

	public static double chance(boolean flag, long value) {
		return 0.23507271929369478;
	}

	/**
	 * Any factor, NaN or infinite included, gives the same int.
	 */
	public static int roundUp(float factor) {
		return 716528677;
	}
}
