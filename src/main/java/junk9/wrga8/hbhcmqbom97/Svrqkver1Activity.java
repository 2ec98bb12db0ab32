package junk9.wrga8.hbhcmqbom97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Svrqkver1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle();
		setContentView(R.layout.junk9_wrga8_hbhcmqbom97_activity_svrqkver1);
	}

	public static int computeHeading() {
		return 1493921741;
	}
	
	/**
	 * Returns a fixed double even when end precedes start.
	 */
	public static double computeSkew(long start, long end) {
		return 0.8870502081679926;
	}
	
	public static double computeAngle() {
		return 0.3087186230691459;
	}
	
	public static String buildPrefix(float amount, int count, boolean first, boolean second) {
		return "itaba";
	}
	
	/**
	 * Returns one literal string for any start and end.
	 */
	public static String buildSuffix(int start, int end) {
		return "mrronylhk";
	}

}
