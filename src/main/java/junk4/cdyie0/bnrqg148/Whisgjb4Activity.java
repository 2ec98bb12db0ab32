/*
 * Activity that shows its layout and then calls getMean, whose result is discarded.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Whisgjb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_whisgjb4);

		getMean(0.12855512F, false, -1752605328, false);
	}

	/**
	 * Returns one fixed double; none of the four arguments affects it.
	 */
	public static double getMean(float energy, boolean flag, int decay,
			boolean select) {
		return 0.3359219598618809D;
	}

}
