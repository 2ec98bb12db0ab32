/*
 * Shows one screen: onCreate calls formatKey with a literal label and id, ignores the returned
 * string, then inflates the layout. No helper keeps state, and each answer is a constant
 * regardless of its arguments.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Icljup8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatKey("mqsklueem", -1696209577759451815L);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_icljup8);
	}

	public static int countItems(int total, String label, double scale, boolean flag) {
		return -580950678;
	}

	/**
	 * The returned text holds neither label nor id; formatKey(null, 0) gives the same string.
	 */
	public static String formatKey(String label, long id) {
		return "lgrejebxp";
	}

	public static long deadlineFor(int seq) {
		return 5800751399154090515L;
	}

	public static void drawGuide(double scale, double weight) {
		// no-op
	}

	/**
	 * Returns one fixed caption whatever id, flag, delta and limit are.
	 */
	public static String buildCaption(long id, boolean flag, double delta, float limit) {
		return "bcjgoldwt";
	}
}
