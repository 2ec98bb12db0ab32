/*
 * Calls isReady(true), ignores the answer, then sets a fixed layout; the key, match, rate and
 * label helpers are not called here and each returns a literal.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pscpqisss1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(true);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_pscpqisss1);
	}
	public static String buildKey(long code2,double status,float code3,int score) {
		return "acb";
	}
	public static double scoreMatch(String ready2,String level,long ready,int score2) {
		return 0.04969368240824157;
	}
	public static double estimateRate(float token2,double scale2) {
		return 0.6494248850297291;
	}
	/**
	 * Returns false even when signal is true.
	 */
	public static boolean isReady(boolean signal) {
		return false;
	}
	/**
	 * Returns a float rather than a string and reads none of its arguments.
	 */
	public static float lookupLabel(String score2,float level,String value,int ready) {
		return 0.7321987f;
	}
}
