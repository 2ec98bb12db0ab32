package junk4.qhhn3.xnfuw90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yphwcup4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned weight is discarded before the layout is set.
		archiveWeight();
		setContentView(R.layout.junk4_qhhn3_xnfuw90_activity_yphwcup4);
	}
	public static String archiveTitle() {
		return "rgcwyxoic";
	}
	/**
	 * The label is not read, so null is accepted.
	 */
	public static String archiveTag(String label) {
		return "wrbnp";
	}
	public static double archiveRatio(int height, int offset) {
		return 0.6573465959362108;
	}
	public static float archiveWeight() {
		return 0.8748818F;
	}
}
