/*
 * Screen that calls calculateTotal and then inflates its layout. calculateTotal, computeCount and
 * measureWeight each return a constant that does not change with count, factor, code or any other
 * input, and logEvent has an empty body that returns without effect.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TotalActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateTotal(969932906650299104L, 0.3973890769944871, "wkcgr");
		setContentView(R.layout.junk2_hn5_byuhpth87_activity_cjhbes9);
	}

	public static int computeCount(double amount, boolean i) {
		return 1439927216;
	}

	public static void logEvent(float weight, boolean num, long x, String text) {
	}

	public static double measureWeight(String name, float speed) {
		return 0.13373352020342633;
	}

	public static int calculateTotal(long count, double factor, String code) {
		return 240697863;
	}


}
