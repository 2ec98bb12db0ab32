/*
 * Screen that calls readLimit, ignores the long it returns, and then sets its layout. Every helper
 * here returns one constant of its declared type, so summarize, sampleGain and describeRange give
 * the same result for any arguments, null strings included.
 */
package junk3.facvfa7.okrscb85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BetaFiveActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readLimit();

		setContentView(R.layout.junk3_facvfa7_okrscb85_activity_nfxojumdh5);
	}

	public static long readLimit() {
		return 5055861952327351145L;
	}

	public static String summarize(long message, double scale, String speed, boolean durationMs) {
		return "swuywth";
	}

	public static double readFactor(boolean level) {
		return 0.7969420933243733;
	}

	public static float sampleGain(int direction, double factor, boolean durationMs) {
		return 0.53411084F;
	}

	public static String describeRange(double limit, long message) {
		return "hhspmam";
	}
}
