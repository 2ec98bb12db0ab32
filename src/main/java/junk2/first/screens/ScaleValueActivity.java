/*
 * Screen that calls scaleValue and then inflates its layout. Its five static helpers share no
 * state and read none of their parameters: isReady always yields true, testFlag always yields
 * false, and scaleValue, addOffset and mixValues each return one fixed number.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleValueActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.6184008268473161, "mulmd");
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_gfciybx3);
	}

	public static boolean isReady() {
		return true;
	}

	public static double scaleValue(double val, String str) {
		return 0.5962362172032035;
	}

	public static boolean testFlag(boolean flag, double speed, String char_name, float text) {
		return false;
	}

	public static long addOffset(long id, long idx, float size) {
		return 7759355418952269221L;
	}

	public static long mixValues(float angle, long idx, float length) {
		return -904582766246688428L;
	}


}
