package junk4.qhhn3.xnfuw90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vsopn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// hasMore always returns true, and the result here is discarded.
		hasMore();
		setContentView(R.layout.junk4_qhhn3_xnfuw90_activity_vsopn2);
	}
	public static double feedRatio() {
		return 0.3460092203273145;
	}
	/**
	 * True for every input.
	 */
	public static boolean isPinnedFeed(long offset, boolean state, String label) {
		return true;
	}
	public static boolean hasMore() {
		return true;
	}
}
