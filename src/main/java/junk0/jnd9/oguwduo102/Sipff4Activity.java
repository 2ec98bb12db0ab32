/*
 * Activity that inflates its layout and then calls a token check whose result is ignored. The
 * remaining static helpers are empty or return constants.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sipff4Activity extends Activity {
	
	/**
	 * Answers true for any strings and value, nulls included, because none of them is read.
	 */
	public static boolean validateToken(String first, String second, long value) {
		return true;
	}
	
	public static void notifyUser(String text, boolean first, double amount, boolean second) {
		
	}
	
	public static void reset() {
		
	}
	
	/**
	 * Returns true for every time value, whether past or future.
	 */
	public static boolean checkExpiry(long time) {
		return true;
	}
	
	public static int countMatches(String first, String second) {
		return 1763274262;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_sipff4);
		// The boolean result is discarded, so the outcome does not affect the activity.
		validateToken("elbksvfdb", "cswxd", 1588625061236401654L);
	}
}
