/*
 * Shows one screen after onCreate calls reduceMargin with literal values and ignores its double;
 * onCreate never calls finishSetup.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Plduen6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reduceMargin(-4354736797601861911L, 0.8755345236977518, -8371931227695496998L, true);
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_plduen6);
	}

	/**
	 * All four parameters are ignored, so the result is fixed.
	 */
	public static double reduceMargin(long a, double b, long c, boolean d) {
		return 0.5266503408341162;
	}

	public static void finishSetup() {
		// no-op
	}
}
