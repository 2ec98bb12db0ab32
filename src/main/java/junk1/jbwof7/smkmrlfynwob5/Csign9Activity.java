/*
 * Shows one screen from its layout after calling isReady; the three static helpers each return a
 * fixed answer or do nothing, and they share no state.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Csign9Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.4955613f);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_csign9);
	}

	public static void reset() {}

	/**
	 * Answers true for every factor, NaN included.
	 */
	public static boolean isReady(float factor) {
		return true;
	}

	public static boolean checkToken(String text, long value) {
		return false;
	}
}
