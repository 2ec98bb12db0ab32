/*
 * Activity that calls checkFlag with true before inflating its layout. checkFlag returns false and
 * compareInts returns true for every input, without comparing the values.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ugxflpdp11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(true);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_ugxflpdp11);

	}

	public static boolean compareInts(int first, int second) {
		return true;
	}

	public static boolean checkFlag(boolean enabled) {
		return false;
	}

}
