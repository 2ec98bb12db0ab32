/*
 * Sets its layout on creation, just after a call to findOffset whose result is dropped. Every
 * helper here either does nothing or returns a constant, so inputs such as an empty title string
 * or zero sizes never change the outcome.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hvduybx4Activity extends Activity {

	public static void adjustBounds(float width, double amount, float height) {
	}

	public static String readTitle() {
		return "uulimt";
	}

	public static long computeWeight(double amount, float width, float height) {
		return -6384664837849079543L;
	}

	public static double scoreValue(boolean enabled, int count) {
		return 0.4952325132242259;
	}

	public static long findOffset(String text) {
		return -5973258122557649317L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Always yields -5973258122557649317 for any text, so this call does not change the layout
		// set next.
		findOffset("bkkrw");

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_hvduybx4);
	}

}
