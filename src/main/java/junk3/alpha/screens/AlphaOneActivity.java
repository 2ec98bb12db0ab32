/*
 * Screen that only sets its layout on creation; its two describe helpers return fixed short
 * strings regardless of the numbers and strings passed, null included.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaOneActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_duk0_lwwpe104_activity_yghncemy1);
	}

	public static String describeLevel(double speed) {
		return "kbl";
	}

	public static String describeStatus(String volume, int direction, String message) {
		return "fnv";
	}
}
