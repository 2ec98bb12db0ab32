/*
 * Shows one screen: onCreate passes a literal delta to commitUpdate, which ignores it, before
 * inflating the layout. No helper reads its arguments or touches shared state.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pdyevaipu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		commitUpdate(0.5500899828761642);
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_pdyevaipu0);
	}

	public static long seedValue() {
		return -582591122202916679L;
	}

	public static double estimateCost(boolean hard, float scale, long count, float offset) {
		return 0.5448216458807853;
	}

	/**
	 * Whatever low, ts, ratio and cap are, a cap of zero included, the result is this same float,
	 * as no division is done.
	 */
	public static float averageSpan(float low, long ts, double ratio, long cap) {
		return 0.7066196F;
	}

	public static void commitUpdate(double delta) {
		// no-op
	}

	public static void releaseHandles() {
		// no-op
	}
}
