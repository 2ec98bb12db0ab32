/*
 * Screen that calls fetchHeader before setting its layout and drops the returned string;
 * fetchHeader and fetchFooter return fixed strings, and logMessage does nothing with its level or
 * message.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaZeroActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fetchHeader();

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_mmjar0);
	}

	public static String fetchHeader() {
		return "jkricudif";
	}

	public static void logMessage(String level, int message) {
	}

	public static String fetchFooter() {
		return "ajsaaacj";
	}
}
