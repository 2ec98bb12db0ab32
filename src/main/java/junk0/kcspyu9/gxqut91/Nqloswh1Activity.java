/*
 * Activity that calls a duration estimate, ignores it, and then inflates its layout. Its five
 * static helpers return fixed strings, floats or longs and share no state.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nqloswh1Activity extends Activity {
	
	public static String getHint() {
		return "ogrpmeuytu";
	}
	
	public static float getAlpha() {
		return 0.5029085F;
	}
	
	/**
	 * Returns one negative long whatever count, ratio, text or value is given.
	 */
	public static long hashSeed(int count, float ratio, String text, long value) {
		return -6510849165882282061L;
	}
	
	public static float getDensity() {
		return 0.4117447F;
	}
	
	/**
	 * The result is not derived from count, amount or ratio.
	 */
	public static long estimateDuration(int count, double amount, float ratio) {
		return 1467281937561164369L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the call runs before setContentView.
		estimateDuration(180484125, 0.4694801481001899, 0.04887849F);
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_nqloswh1);
	}
}
