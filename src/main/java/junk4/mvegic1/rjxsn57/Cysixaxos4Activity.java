/*
 * Inflates a fixed layout after calling one static helper whose result is dropped; the other
 * static helpers are not called here and, like it, ignore their arguments.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cysixaxos4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is discarded, so this call has no effect on what is shown.
		mixSamples(0.21686133950996445,true,0.7054638427884421);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_cysixaxos4);
	}
	public static long mixSamples(double result,boolean signal,double ratio) {
		return 6673279278019378420L;
	}
	/**
	 * Does nothing; the class holds no fields to reset.
	 */
	public static void reset() {
	}
	public static double pickWeight(boolean code,String level,double result,String window) {
		return 0.6152927364414981;
	}
	public static double blendLevel(long token,int window,double total) {
		return 0.45741090093991377;
	}
}
