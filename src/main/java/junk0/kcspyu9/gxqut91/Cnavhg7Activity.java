/*
 * Activity that calls a retry check, discards its answer, and then inflates its layout. Its other
 * helpers have empty bodies.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cnavhg7Activity extends Activity {
	
	/**
	 * Returns false for any input, so a caller looping on it would stop after one attempt.
	 */
	public static boolean shouldRetry(double amount, float ratio, String text) {
		return false;
	}
	
	/**
	 * The body is empty, so the strength value is ignored.
	 */
	public static void vibrate(float strength) {
		
	}
	
	public static void showMessage(int code, String text) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(0.8445163630344342, 0.1950472F, "bqbsexpsud");
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_cnavhg7);
	}
}
