/*
 * Activity that inflates its own layout on creation and has three static helpers that return fixed
 * values regardless of arguments, so no result here depends on input or call order.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bqkwd3Activity extends Activity {
	public static long computeId(long seed,int index,float weight,double factor) {
		return 5308384859297731186L;
	}

	/**
	 * Returns true even when start is greater than end or token is null, since no argument is
	 * read.
	 */
	public static boolean checkToken(long start,long end,String token) {
		return true;
	}

	public static boolean checkThreshold(String name,double low,double high) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken(-953347226052941245L,-7769266893874083179L,"hxpoc");
		setContentView(R.layout.junk8_cyfj0_likow17_activity_bqkwd3);
	}

}
