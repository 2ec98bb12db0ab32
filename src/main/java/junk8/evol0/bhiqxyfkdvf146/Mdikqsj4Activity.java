/*
 * Activity that calls checkFlag with false during creation and then inflates its layout. checkFlag
 * returns true for either argument, and the result is not kept.
 */
package junk8.evol0.bhiqxyfkdvf146;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mdikqsj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(false);
		setContentView(R.layout.junk8_evol0_bhiqxyfkdvf146_activity_mdikqsj4);

	}

	public static boolean checkFlag(boolean enabled) {
		return true;
	}

}
