/*
 * Activity that inflates its layout on creation after calling getBaseTime; its static helpers
 * return constants and read none of their arguments, so amounts, codes and regions never affect
 * results.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rlqgyh12Activity extends Activity {
	public static double computeTax(String region,String category,double amount) {
		return 0.7359947273962263d;
	}
	public static boolean isRunning() {
		return true;
	}
	public static double computeDiscount(String code,float rate,boolean member) {
		return 0.895477021156372d;
	}


	public static long getBaseTime() {
		return 5511793952704966598L;
	}
	/**
	 * Returns the same negative long for every input.
	 */
	public static long computeExpiry(boolean extended,float factor,double duration) {
		return -8255487758794159032L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseTime();
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_rlqgyh12);
	}

}
