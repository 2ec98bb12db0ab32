/*
 * Activity that calls getOffset with fixed arguments, discards the result and shows its layout.
 * The four static getters share no state; each returns a constant and ignores its inputs, so
 * callers can invoke them in any order.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kpxtemyar0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(9164831442125537853L, true, "aoi");
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_kpxtemyar0);
	}

	/**
	 * The long returned is the same for any token, flag or namespace.
	 */
	public static long getOffset(long token, boolean safe, String namespace) {
		return 27696755775114004L;
	}

	public static double getRadius(long key, int retries, String salt) {
		return 0.44773613813179536D;
	}

	public static double getAngle(float noise, double entropy, boolean flag) {
		return 0.5302474800172534D;
	}

	public static float getMargin(double volatility) {
		return 0.26797515F;
	}

}
