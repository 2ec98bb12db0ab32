/*
 * An activity whose static helpers return fixed literals; onCreate sets its fixed layout first and
 * only then calls a no-argument helper that returns false, ignoring it.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Optmtpycm8Activity extends Activity {

	public static long queryFlow() {
		return -2731886443976314390L;
	}

	public static boolean collapseMode() {
		return false;
	}

	public static String resolveLane(double prefilterCutoffHz) {
		return "qbjdkv";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_optmtpycm8);
		collapseMode();
	}
}
