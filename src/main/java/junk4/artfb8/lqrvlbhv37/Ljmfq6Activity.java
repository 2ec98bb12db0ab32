/*
 * Shows one screen after onCreate calls applyOffset, which ignores its scale and offset, then
 * inflates the layout. The class holds no fields, so the helpers cannot affect one another.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ljmfq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.6282398F, 0.3138007641115206);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_ljmfq6);
	}

	public static void logSample(long seed, long id, String label, float weight) {
		// no-op
	}

	public static String defaultTitle() {
		return "iug";
	}

	/**
	 * Gives the same double for any text, null or empty included.
	 */
	public static double weightOfName(String text) {
		return 0.9730434233823811;
	}

	public static void applyOffset(float scale, double offset) {
		// no-op
	}
}
