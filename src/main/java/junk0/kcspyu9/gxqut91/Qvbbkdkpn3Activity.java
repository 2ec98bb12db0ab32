/*
 * Activity whose onCreate calls a sampling helper, discards its result, and sets its layout. Its
 * four static helpers return constants without reading their arguments.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qvbbkdkpn3Activity extends Activity {
	
	public static double sampleRate(long value, int count) {
		return 0.5553841207441609;
	}
	
	public static int findIndex(String text, long value) {
		return 1890330575;
	}
	
	/**
	 * Returns a negative constant, so a caller treating it as a retry limit would run no retries.
	 */
	public static int getMaxRetries() {
		return -802382438;
	}
	
	/**
	 * Returns the same int for any input, including null text.
	 */
	public static int computeOffset(int count, boolean flag, double amount, String text) {
		return -296119791;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(-2503219844353248427L, 865276148);
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_qvbbkdkpn3);
	}
}
