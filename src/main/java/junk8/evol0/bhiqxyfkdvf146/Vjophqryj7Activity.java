/*
 * Activity that calls an empty static dispatchEvent with an int, a flag and a long, then inflates
 * its own layout.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vjophqryj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchEvent(483154149, true, 8829272639349479188L);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_vjophqryj7);

	}

	public static void dispatchEvent(int code, boolean enabled, long seed) {
		// this is empty
	}

}
