/*
 * Displays one screen after onCreate calls scaleTotal and discards the double; onCreate never
 * calls estimateRatio.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qqbmumey4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleTotal(-907401513, 0.5055027640332682);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_qqbmumey4);
	}

	/**
	 * Both arguments are ignored, so scaleTotal(0, 0.0) gives the same double as the call in
	 * onCreate.
	 */
	public static double scaleTotal(int offset, double scale) {
		return 0.021069849543641106;
	}

	public static float estimateRatio(int seed, String text, double offset) {
		return 0.68776006F;
	}
}
