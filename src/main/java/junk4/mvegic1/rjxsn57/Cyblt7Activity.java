/*
 * Calls a constant-returning helper, discards its result, then displays one fixed layout when the
 * activity is created.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cyblt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(-7875091913110376078L);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_cyblt7);
	}
	/**
	 * Returns one constant regardless of score.
	 */
	public static double scaleValue(long score) {
		return 0.9774114286289189;
	}
}
