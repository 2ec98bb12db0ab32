/*
 * Shows one screen from its layout after calling update; log, adjustBy and update have empty
 * bodies, and ratioOf returns a fixed double for any three ints.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fbvbilm1Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		update(-9038955826693401923L, true);
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_fbvbilm1);
	}

	public static void log(long value, String text, double ratio, float factor) {}

	/**
	 * A zero in any argument raises no division error, since no argument is used.
	 */
	public static double ratioOf(int number, int otherNumber, int thirdNumber) {
		return 0.4679769116152732;
	}

	public static void adjustBy(float factor, int number) {}

	public static void update(long value, boolean flag) {}
}
