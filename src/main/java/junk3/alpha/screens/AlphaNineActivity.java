/*
 * Screen that calls isValid with fixed arguments before setting its layout; isValid answers true
 * for any input, including a null string, and toTimestamp returns one constant long.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaNineActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("owyipk", true, 0.24148577F);

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_wffqcbc9);
	}

	public static long toTimestamp(float volume) {
		return -7743531809558412878L;
	}

	public static boolean isValid(String scale, boolean direction, float limit) {
		return true;
	}
}
