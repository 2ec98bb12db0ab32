/*
 * Activity that calls an empty static handler during creation and then inflates its layout. The
 * other helpers return fixed values whatever they are passed.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fxxhkk12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before the layout is set, but dispatchEvent has an empty body.
		dispatchEvent(-1115054850, false);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_fxxhkk12);

	}

	public static void dispatchEvent(int code, boolean enabled) {
		// this is empty
	}

	public static float measureFloat(long seed) {
		return 0.12927252f;
	}

	public static long combineLong(long seed, String text) {
		return -7683850679447917907L;
	}

	public static long defaultLong() {
		return -1389126324508972944L;
	}

}
