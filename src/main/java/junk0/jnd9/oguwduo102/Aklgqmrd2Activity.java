/*
 * Activity that calls one static helper on creation, discards its result, and then inflates its
 * layout. Its static helpers either return fixed values or do nothing, and they keep no state.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Aklgqmrd2Activity extends Activity {
	
	public static boolean isEnabled() {
		return true;
	}
	
	/**
	 * Returns the same constant whatever the arguments, so the result never depends on the input.
	 */
	public static long computeChecksum(long value, String text, double ratio, boolean flag) {
		return -8058517002278309185L;
	}
	
	public static boolean isLocked() {
		return false;
	}
	
	public static long encodeFlag(boolean flag) {
		return 6273069750281826168L;
	}
	
	public static void logEvent(long start, double ratio, String text, long end) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is ignored, and this call runs before the layout is set.
		encodeFlag(false);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_aklgqmrd2);
	}
}
