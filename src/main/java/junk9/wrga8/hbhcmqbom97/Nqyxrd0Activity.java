package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nqyxrd0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeightValue();
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_nqyxrd0);
	}

	/**
	 * Returns false whatever the three flags are.
	 */
	public static boolean checkAllowed(boolean first, boolean second, boolean third) {
		return false;
	}
	
	public static long computeNonce(boolean first, boolean second) {
		return -6866890629521011717L;
	}
	
	public static float computeWeightValue() {
		return 0.71551585f;
	}
	
	/**
	 * The body is empty, and none of the flags, the text or the value is used.
	 */
	public static void runLog(boolean first, boolean second, String text, double value) {
	}

}
