/*
 * Shows one screen from its layout; onCreate runs prepare, which does nothing, before inflating
 * it, and the other static helpers return fixed numbers.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tuaao12Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_tuaao12);
	}

	public static int countItems(long value, int number, long otherValue, boolean flag) {
		return 772942701;
	}

	public static void prepare() {}

	/**
	 * Returns the same int whether the flag is true or false.
	 */
	public static int pick(boolean flag) {
		return 2034075770;
	}

	public static float ratio(long value, boolean flag, long otherValue, int number) {
		return 0.29903018f;
	}
}
