/*
 * Activity that calls an empty static dispatchEvent with two longs and a float, then inflates its
 * own layout; no other work is done on creation.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ksskaahr8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchEvent(1973448266489953747L, 8336173033588193607L, 0.825991f);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_ksskaahr8);

	}

	public static void dispatchEvent(long first, long second, float factor) {
		// this is empty
	}

}
