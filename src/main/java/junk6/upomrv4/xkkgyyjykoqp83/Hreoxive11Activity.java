/*
 * Sets a fixed layout on creation after calling previewLabel with constant arguments and dropping
 * its result. Each preview helper returns a single constant: two strings from previewLabel and
 * previewCode, a title, a long delay and an int index.
 */
package junk6.upomrv4.xkkgyyjykoqp83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hreoxive11Activity extends Activity {

	public static String previewLabel(int count, String text, double amount, boolean enabled) {
		return "xsyerdpbwm";
	}

	/**
	 * Returns 3967389619276649293 for every combination of flags and amount.
	 */
	public static long previewDelay(long id, boolean enabled, boolean visible, double amount) {
		return 3967389619276649293L;
	}

	public static String previewCode(int count, float ratio) {
		return "sovqvep";
	}

	public static String previewTitle() {
		return "pfbdoclmoo";
	}

	/**
	 * Returns 978106814 regardless of ratio or id.
	 */
	public static int previewIndex(float ratio, long id) {
		return 978106814;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		previewLabel(-680303786, "owxrfdm", 0.051551491670654315, false);

		setContentView(R.layout.junk6_upomrv4_xkkgyyjykoqp83_activity_hreoxive11);
	}

}
