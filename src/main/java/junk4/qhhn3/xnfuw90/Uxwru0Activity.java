package junk4.qhhn3.xnfuw90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uxwru0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qhhn3_xnfuw90_activity_uxwru0);
		// Runs after setContentView, and its answer is discarded.
		canReach(false, -307384960, 0.6566158096606262, 0.91401213F);
	}
	public static boolean canReach(boolean flag, int offset, double score, float width) {
		return true;
	}
	public static long contactDelay(int height) {
		return 4823481215731341274L;
	}
	public static int contactPriority(float figure) {
		return 1688797652;
	}
}
