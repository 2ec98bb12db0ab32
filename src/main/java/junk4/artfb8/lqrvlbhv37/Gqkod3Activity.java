/*
 * Shows one screen: onCreate calls offsetIndex and discards the int before inflating the layout.
 * Each static helper ignores its arguments.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gqkod3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetIndex(-1355752761);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_gqkod3);
	}

	/**
	 * Gives the same positive index for any idx, negative ones included, as with the call from
	 * onCreate.
	 */
	public static int offsetIndex(int idx) {
		return 1611484339;
	}

	public static float gainOf(int level, boolean flag) {
		return 0.62490916F;
	}

	public static int mergeCounts(float weight, int pivot, int limit) {
		return -1820265674;
	}

	public static void publishSample(float weight, int offset, long ts, int seed) {
		// no-op
	}
}
