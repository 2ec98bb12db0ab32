/*
 * Activity that calls a ratio helper, ignores the double it returns, and then sets its layout. Its
 * other helpers return fixed values or are empty.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wlnrme5Activity extends Activity {
	
	/**
	 * Returns the same string for every value and flag.
	 */
	public static String getLabelText(long value, boolean flag) {
		return "xlqgpgswt";
	}
	
	/**
	 * The body is empty, so no buffer is touched.
	 */
	public static void flushBuffers() {
		
	}
	
	public static double measureRatio(float ratio, int first, int second) {
		return 0.5655117390835376;
	}
	
	public static float getOpacity() {
		return 0.63045937F;
	}
	
	/**
	 * Returns one constant, so successive calls never yield different tokens.
	 */
	public static long nextToken(boolean flag, double amount) {
		return -9074018109502365353L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded before the layout is set.
		measureRatio(0.8820272F, 1726752611, -1835148774);
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_wlnrme5);
	}
}
