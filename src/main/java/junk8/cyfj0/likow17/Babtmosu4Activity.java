/*
 * Activity that inflates one layout resource when created; its static helpers return constant
 * values whatever their arguments, and the class keeps no state.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Babtmosu4Activity extends Activity {
	public static String getLabel(double value) {
		return "cmemhqkfb";
	}

	public static double computeRatio(int count, float scale) {
		return 0.7357947304293463d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel(0.5165735335516307d);
		setContentView(R.layout.junk8_cyfj0_likow17_activity_babtmosu4);
	}

}
