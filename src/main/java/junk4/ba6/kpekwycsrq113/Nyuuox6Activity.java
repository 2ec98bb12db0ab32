/*
 * Activity that calls isAllowed during creation, ignores its answer, and then shows its layout.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nyuuox6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed(0.47013164F, -863537425);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_nyuuox6);
	}

	/**
	 * Returns true for every risk and secret value; neither argument is read.
	 */
	public static boolean isAllowed(float risk, int secret) {
		return true;
	}

}
