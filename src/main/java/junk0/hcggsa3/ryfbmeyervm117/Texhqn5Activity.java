/*
 * Calls applyFilter with fixed arguments before inflating a fixed layout in onCreate. applyFilter
 * has an empty body, and the other static helpers return one constant each regardless of input, so
 * nothing is applied or held anywhere.
 */
package junk0.hcggsa3.ryfbmeyervm117;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Texhqn5Activity extends Activity {
	public static float filterWeight(boolean active, boolean inverted, double strength, boolean blended) {
		return 0.74060845F;
	}

	public static double filterLabel(long id, String label, double min, double max) {
		return 0.1425750426300859;
	}

	public static double filterRange(double value, long start, long end, float scale) {
		return 0.9616360205241675;
	}

	public static void applyFilter(String name, boolean enabled, int level) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFilter("hhobu", true, -675571436);
		setContentView(R.layout.junk0_hcggsa3_ryfbmeyervm117_activity_texhqn5);
	}
}
