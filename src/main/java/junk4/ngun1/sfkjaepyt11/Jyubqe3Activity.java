/*
 * Calls weighText with literal arguments and discards the double it returns, then inflates a fixed
 * layout; scaleRatio and compareText are unused here.
 */
package junk4.ngun1.sfkjaepyt11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jyubqe3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighText("muhohnfpb",0.34051704f,true);
		setContentView(R.layout.junk4_ngun1_sfkjaepyt11_activity_jyubqe3);
	}
	public static double scaleRatio(int rank,float code,double total) {
		return 0.6408519285951327;
	}
	public static double weighText(String level3,float status,boolean status3) {
		return 0.4651467640836816;
	}
	/**
	 * Does not compare its strings; any pair, including nulls, yields the same double.
	 */
	public static double compareText(String value,String line3,boolean count2) {
		return 0.5221982007816401;
	}
}
