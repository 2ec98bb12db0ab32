/*
 * Screen whose onCreate only restores state and inflates its layout. Its three static helpers take
 * no part in that path; each ignores its arguments and returns a fixed string, float or double.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_hnunlym0);
	}

	public static String formatLabel(String information, float height, boolean idx) {
		return "aiwugj";
	}

	public static float weighValue(long value, long id, float spec, double count) {
		return 0.98447484f;
	}

	public static double deriveFactor(long idx, float speed, boolean information) {
		return 0.8978389817713107;
	}


}
