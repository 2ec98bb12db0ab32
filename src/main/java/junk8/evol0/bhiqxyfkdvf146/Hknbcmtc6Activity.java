/*
 * Activity that calls isReady, which always returns true, before inflating its layout.
 * computeFloat returns a fixed float regardless of its arguments.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hknbcmtc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_hknbcmtc6);

	}

	public static float computeFloat(long seed, int count, boolean enabled) {
		return 0.10085708f;
	}

	public static boolean isReady() {
		return true;
	}

}
