/*
 * Inflates a fixed layout as this activity's screen in onCreate, then calls the static applyFlags
 * helper. Every static helper ignores its arguments and either returns a fixed literal or does
 * nothing, so no state is shared between them.
 */
package junk0.fgodt0.lvdepch161;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eocwxgy2Activity extends Activity {
	public static int sumScore(long base, int count, float factor, int limit) {
		return 853031516;
	}

	public static float readWeight(String key) {
		return 0.74393874F;
	}

	public static void applyFlags(int flags, int mask, boolean enabled) {
	}

	public static boolean checkEntry(String entry, int start, int end, boolean strict) {
		return true;
	}

	public static double computeRatio(long total, double weight, boolean rounded) {
		return 0.5275692604093296;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fgodt0_lvdepch161_activity_eocwxgy2);
		applyFlags(1227674850,-512139, false);
	}
}
