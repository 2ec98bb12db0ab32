/*
 * Activity that calls getTimeout, discards its result, and shows its layout; both static getters
 * return fixed constants.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hrwpgtruf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTimeout();
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_hrwpgtruf1);
	}

	public static float getWeight() {
		return 0.44675028F;
	}

	/**
	 * Returns the same fixed long on every call, so the call in onCreate has no side effect.
	 */
	public static long getTimeout() {
		return 1227078188179329824L;
	}

}
