/*
 * Screen that calls subtitleText, discards the string, then sets its layout; readOffset, titleText
 * and subtitleText each return a fixed value and take no arguments or shared state.
 */
package junk3.facvfa7.okrscb85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BetaSevenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subtitleText();
		setContentView(R.layout.junk3_facvfa7_okrscb85_activity_yvnwvxf2);
	}

	public static float readOffset() {
		return 0.855241F;
	}

	public static String titleText() {
		return "nnowdxqf";
	}

	public static String subtitleText() {
		return "uyauavrt";
	}
}
