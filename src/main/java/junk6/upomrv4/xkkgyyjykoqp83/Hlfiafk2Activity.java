/*
 * Sets its layout on creation, then calls filterStrength and drops its result. Every filter helper
 * returns one constant no matter its inputs, so the order of the two calls in onCreate does not
 * change the screen.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hlfiafk2Activity extends Activity {

	public static String filterName(int count) {
		return "abxn";
	}

	public static String filterTitle() {
		return "pajnvgajcn";
	}

	public static double filterStrength() {
		return 0.2655993698268049;
	}

	public static float filterRatio() {
		return 0.01861459F;
	}

	/**
	 * Yields 1981768008 for any amount, ratio or count, including zero.
	 */
	public static int filterIndex(double amount, float ratio, int count) {
		return 1981768008;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_hlfiafk2);
		filterStrength();
	}

}
