/*
 * Activity that shows its layout and then calls getRatioValue, discarding the double it returns.
 */
package junk4.cdyie0.bnrqg148;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ewariru0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_cdyie0_bnrqg148_activity_ewariru0);

		getRatioValue();
	}

	public static boolean isOpen() {
		return true;
	}

	/**
	 * Returns a fixed double on every call; isOpen likewise answers true each time.
	 */
	public static double getRatioValue() {
		return 0.20355340924119136D;
	}

}
