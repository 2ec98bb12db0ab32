/*
 * Calls checkLimit with literal arguments, drops its result, and then sets a fixed layout; the
 * other static helpers are not used here and each returns a constant.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ngpgipd10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.5499287f,true,-191446640,1901696938509875991L);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_ngpgipd10);
	}
	public static int selectIndex(boolean result,int line) {
		return -538594566;
	}
	public static long deriveSeed(float result,boolean rank,boolean line) {
		return 3787677669648964719L;
	}
	/**
	 * Does not parse ready2; the same double is returned even for null or empty input.
	 */
	public static double parseScore(String ready2) {
		return 0.24663684315991463;
	}
	/**
	 * Always true, whatever the limit values.
	 */
	public static boolean checkLimit(float level2,boolean score2,int token3,long rank2) {
		return true;
	}
	public static double compareKeys(String line,String token2) {
		return 0.5014413959598336;
	}
}
