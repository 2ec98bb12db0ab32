/*
 * Calls probeValue with literal arguments, discards its result, then sets a fixed layout;
 * sampleLevel is not called and, like probeValue, returns a constant.
 */
package junk4.ngun1.sfkjaepyt11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xqmqlhm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		probeValue(734131125478343673L,0.4875363739012999,"hgxh");
		setContentView(R.layout.junk4_ngun1_sfkjaepyt11_activity_xqmqlhm4);
	}
	public static double sampleLevel(int window2,double line,int count,float result) {
		return 0.21720610033538268;
	}
	/**
	 * None of the three arguments affects the result.
	 */
	public static double probeValue(long result2,double line,String token2) {
		return 0.14999016667174014;
	}
}
