/*
 * Activity that shows its layout and then calls isActive, whose result is dropped.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rphqcp2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_rphqcp2);
		isActive();
	}

	/**
	 * Returns true on every call and touches no state.
	 */
	public static boolean isActive() {
		return true;
	}

}
