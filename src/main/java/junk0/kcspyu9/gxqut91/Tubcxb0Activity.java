/*
 * Activity that calls an empty recording helper and then inflates its layout. Its helpers keep no
 * state.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tubcxb0Activity extends Activity {
	
	/**
	 * Returns true for any value, count or text.
	 */
	public static boolean isAllowed(long value, int count, String text) {
		return true;
	}
	
	/**
	 * The body is empty, so neither sample value is stored.
	 */
	public static void recordSample(float ratio, double amount) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.106717706F, 0.2694722130329338);
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_tubcxb0);
	}
}
