/*
 * Shows one screen after onCreate calls interpolateRange and throws away the float. Both helpers
 * return constants and read none of their arguments.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qrmycy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interpolateRange(1168209511, 0.8004687F, 0.90836453F);
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_qrmycy1);
	}

	/**
	 * A null key is accepted, since key, idx and offset are never read.
	 */
	public static float computeWeight(String key, int idx, long offset) {
		return 0.54007137F;
	}

	public static float interpolateRange(int a, float b, float c) {
		return 0.30623317F;
	}
}
