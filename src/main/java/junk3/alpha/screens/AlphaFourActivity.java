/*
 * Screen that calls compareLevels with two fixed doubles before setting its layout and drops the
 * returned int; the formatting helpers return fixed strings and the two void methods have empty
 * bodies, so call order does not matter.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaFourActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compareLevels(0.6898300028269205, 0.42114253219804443);

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_qscexgj4);
	}

	public static String formatCode(double ratio, float message, String volume, double limit) {
		return "ilav";
	}

	public static void flushQueue() {
	}

	public static String formatLabel(double scale, double limit, String speed) {
		return "kdtyrixf";
	}

	public static void releaseBuffers() {
	}

	public static int compareLevels(double scale, double volume) {
		return -763559810;
	}
}
