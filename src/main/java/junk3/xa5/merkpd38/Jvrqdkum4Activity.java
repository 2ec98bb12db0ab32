/*
 * Sets this activity's layout as its content in onCreate and calls none of the static helpers.
 * Each helper ignores its arguments and returns a fixed value.
 */
package junk3.xa5.merkpd38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jvrqdkum4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xa5_merkpd38_activity_jvrqdkum4);
	}

	public static boolean isEnabled() {
		return false;
	}

	/**
	 * Gives the same negative int for any text, null or empty included, whatever threshold, factor
	 * and bias are.
	 */
	public static int countMatches(String text, float threshold, double factor, float bias) {
		return -405886289;
	}

	public static double weighValue(boolean flag, long id) {
		return 0.009370509229385982;
	}

	public static long stepCursor(long cursor, boolean reverse, long limit, float speed) {
		return 6788851475649039405L;
	}
}
