/*
 * An activity whose static helpers return fixed values or do nothing; onCreate calls one, drops
 * its result, and sets the fixed layout.
 */
package junk0.wlad0.unygqrbc93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Efslch1Activity extends Activity {

	public static int rawIndex(long basePtsUs) {
		return 2104387251;
	}

	public static float fuzzyFactor(float quality) {
		return 0.4025017f;
	}

	public static void drainQueue(int pixelMask, double maxEdge) {
	}

	public static String encodeAlias(boolean secondary, String hint, double basePtsUs, float scale) {
		return "aeo";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int returned here is the same for every argument and is not kept.
		rawIndex(6124739926144215169L);
		setContentView(R.layout.junk0_wlad0_unygqrbc93_activity_efslch1);
	}
}
