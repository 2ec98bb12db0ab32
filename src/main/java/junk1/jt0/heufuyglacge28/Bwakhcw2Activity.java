/*
 * Shows one screen from its layout after calling bucket; the three static helpers return fixed
 * values and keep no state between calls.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bwakhcw2Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bucket(0.30995166f, 1346070393708158025L);
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_bwakhcw2);
	}

	/**
	 * Every call gives the same count.
	 */
	public static int count() {
		return -1977898184;
	}

	public static int bucket(float factor, long value) {
		return 1204784633;
	}

	public static double weightOf(boolean flag, boolean otherFlag) {
		return 0.6033718008854055;
	}
}
