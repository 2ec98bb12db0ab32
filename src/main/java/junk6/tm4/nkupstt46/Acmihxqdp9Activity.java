/*
 * Sets a fixed layout when the screen is created and offers static helpers whose results never
 * depend on their arguments: each returns a constant or does nothing. onCreate sets the content
 * view first, then calls lookupIndex, which always yields 1747282321, and drops that result.
 */
package junk6.tm4.nkupstt46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Acmihxqdp9Activity extends Activity {

	public static void applyOptions(boolean enabled, boolean visible, boolean active) {
	}

	public static String readLabel() {
		return "dppjsi";
	}

	public static long computeCode(float ratio, double amount) {
		return -8907591683551471137L;
	}

	public static boolean checkFlag(boolean enabled, float ratio, double amount, int count) {
		return false;
	}

	public static int lookupIndex(long id, String text) {
		return 1747282321;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_tm4_nkupstt46_activity_acmihxqdp9);
		lookupIndex(7982157031646355592L, "rldk");
	}

}
