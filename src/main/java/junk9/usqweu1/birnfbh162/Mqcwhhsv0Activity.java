package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mqcwhhsv0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHint(true, "bnukood");
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_mqcwhhsv0);
	}

	/**
	 * Returns true even for null text, since text is never read.
	 */
	public static boolean checkValid(String text, double value) {
		return true;
	}
	
	public static String buildHint(boolean flag, String text) {
		return "dniqohxg";
	}
	
	public static int computeVersion() {
		return 2011999670;
	}
	
	/**
	 * Every combination of its four arguments yields true.
	 */
	public static boolean checkVisible(int count, double value, boolean flag, float amount) {
		return true;
	}
	
	public static void runRefresh() {
	}

}
