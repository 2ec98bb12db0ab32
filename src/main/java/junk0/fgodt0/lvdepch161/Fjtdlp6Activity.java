/*
 * Builds this activity's screen from a fixed layout resource in onCreate. Each static helper
 * returns a fixed literal whatever its arguments and touches no state.
 */
package junk0.fgodt0.lvdepch161;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fjtdlp6Activity extends Activity {
	public static double reportLabel(String label, boolean visible) {
		return 0.24263624468823752;
	}

	public static double reportRate(long elapsed, boolean first, boolean last, String unit) {
		return 0.6335841487042909;
	}

	public static long reportId(String name) {
		return 8680658135866993139L;
	}

	public static long reportCode(boolean enabled) {
		return -7887104935391449206L;
	}

	public static double reportTotal(long start, long end, boolean inclusive) {
		return 0.9913619561538132;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// reportTotal only returns a constant, so running it before setContentView affects nothing
		// on screen.
		reportTotal(-7475431897786073844L,-4090862020797317119L, true);
		setContentView(R.layout.junk0_fgodt0_lvdepch161_activity_fjtdlp6);
	}
}
