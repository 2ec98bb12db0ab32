package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yybktn4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_yybktn4);
		checkFlag("ckdjda", -664778797, false);
	}

	public static int computeCount(int count, float amount, double value, boolean flag) {
		return 631938494;
	}
	
	public static void runCleanup() {
	}
	
	/**
	 * Returns a fixed long; start and end are never read or compared, so any range is accepted.
	 */
	public static long computeExpiry(int count, boolean flag, float start, float end) {
		return 9088596338597961040L;
	}
	
	public static boolean checkFlag(String text, int count, boolean flag) {
		return true;
	}
	
	public static long computeToken() {
		return 7046743701729965887L;
	}

}
