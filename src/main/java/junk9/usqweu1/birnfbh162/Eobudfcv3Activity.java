package junk9.usqweu1.birnfbh162;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eobudfcv3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBucket(true, 0.32955487054339505, 425456835);
		setContentView(R.layout.junk9_usqweu1_birnfbh162_activity_eobudfcv3);
	}

	/**
	 * Returns a fixed negative int; text is never dereferenced, so null text is accepted.
	 */
	public static int computeSlot(boolean flag, String text, int count) {
		return -574067080;
	}
	
	public static void runSync(long time, String text, String extra, int count) {
	}
	
	public static int computeBucket(boolean flag, double value, int count) {
		return 492795912;
	}

}
