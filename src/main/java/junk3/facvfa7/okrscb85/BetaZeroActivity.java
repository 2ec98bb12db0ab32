/*
 * Screen that calls tagFor with a fixed string, double and int before setting its layout and
 * ignores the returned string; readCount, labelFor, tagFor and weightOf each return one constant
 * for any arguments, null strings included.
 */
package junk3.facvfa7.okrscb85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BetaZeroActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor("xvffhvej", 0.9730185742934059, 529106640);

		setContentView(R.layout.junk3_facvfa7_okrscb85_activity_akkglymy0);
	}

	public static int readCount() {
		return 10284468;
	}

	public static String labelFor(boolean scale, float durationMs, int limit, boolean volume) {
		return "vfuaswl";
	}

	public static String tagFor(String volume, double direction, int level) {
		return "hoee";
	}

	public static double weightOf(String message) {
		return 0.4029002425260738;
	}
}
