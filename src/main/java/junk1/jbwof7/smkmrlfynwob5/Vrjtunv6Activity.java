/*
 * Shows one screen from its layout after calling startTime, which returns a fixed long rather than
 * reading any clock.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vrjtunv6Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startTime();
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_vrjtunv6);
	}

	/**
	 * Does nothing with either factor and keeps no state.
	 */
	public static void clampPair(float factor, float otherFactor) {}

	public static void record(long value, float factor) {}

	public static long startTime() {
		return -62492886640943825L;
	}
}
