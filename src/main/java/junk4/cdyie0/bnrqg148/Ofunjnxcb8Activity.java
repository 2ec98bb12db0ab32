/*
 * Activity that calls getWeightFactor with fixed arguments, discards the double it returns, and
 * shows its layout.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ofunjnxcb8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWeightFactor(0.5613484F, 5936900472789122235L, -2769301006272861849L);
		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_ofunjnxcb8);
	}

	/**
	 * Returns the same negative long for any factor and intensity; neither argument is used.
	 */
	public static long getBase(long factor, double intensity) {
		return -8398341898845354099L;
	}

	public static double getWeightFactor(float payload, long factor, long energy) {
		return 0.19598483365638852D;
	}

}
