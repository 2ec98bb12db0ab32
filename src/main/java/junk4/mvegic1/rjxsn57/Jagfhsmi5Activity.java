/*
 * Calls measureSpan with literal values and discards the result before inflating a fixed layout;
 * pushSample and isArmed are unused here and do nothing with their inputs.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jagfhsmi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(0.573273448940559,0.5637755301606712,-2791280892783896805L);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_jagfhsmi5);
	}
	public static void pushSample(long level,double ratio,double label,float score) {
	}
	/**
	 * Returns true for every input.
	 */
	public static boolean isArmed(long signal,long result,double window,long ready) {
		return true;
	}
	public static double measureSpan(double token,double line,long level) {
		return 0.16959165100053952;
	}
}
