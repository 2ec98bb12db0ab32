/*
 * Activity that calls isSupported, which returns false, before inflating its layout. Both match
 * helpers return false for any input, and adjustLong returns the same long for any seed.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mxcifqhxh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSupported();
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_mxcifqhxh2);

	}

	public static boolean matchFloat(float factor, String text) {
		return false;
	}

	public static boolean matchLong(long seed, String text) {
		return false;
	}

	public static boolean isSupported() {
		return false;
	}

	public static long adjustLong(long seed) {
		return -8118553227219436251L;
	}

}
