/*
 * Screen whose onCreate only restores state and inflates its layout. Of its five static helpers,
 * trackTime and drawGrid have empty bodies with no effect, while computeBonus, calcPenalty and
 * estimateYield each return one fixed value regardless of their arguments.
 */
package junk2.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BonusActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hp8_kdqru108_activity_svftap0);
	}

	public static long computeBonus(String char_info, float char_val, long lim) {
		return -3861985650515497862L;
	}

	public static void trackTime(double time) {
	}

	public static long calcPenalty(long sum, String status, float t) {
		return 2156403040468039093L;
	}

	public static void drawGrid(int idx, double id, double v, int len) {
	}

	public static double estimateYield(String text, boolean title, double weight, int size) {
		return 0.9186315754979015;
	}


}
