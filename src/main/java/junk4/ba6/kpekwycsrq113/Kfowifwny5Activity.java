/*
 * Activity that calls getRate before inflating its layout and drops the returned double. Its
 * static helpers hold no state: adjust has an empty body, and every other helper returns a fixed
 * value whatever its arguments.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kfowifwny5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate(0.5003926049331582D, 0.717465964958644D);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_kfowifwny5);
	}

	public static void adjust(float scale, double ratio, int budget,
			double weight) {
	}

	public static double getRate(double scale, double coeff) {
		return 0.31914921887441694D;
	}

	public static long getToken(float factor, float normal, String namespace) {
		return -3234862563770378657L;

	}

	public static float getGain(boolean risky, float normal) {
		return 0.11582065F;
	}

	/**
	 * Returns false for any namespace, including null, because neither argument is read.
	 */
	public static boolean isValid(String namespace, double tolerance) {
		return false;
	}

}
