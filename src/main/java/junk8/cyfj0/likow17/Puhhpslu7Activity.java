/*
 * Activity that inflates its layout on creation and then calls readBaseline; every static helper
 * returns a constant regardless of input, so call order has no effect on results.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Puhhpslu7Activity extends Activity {
	public static double estimateRate(long time,String key,double value) {
		return 0.8504605416491708d;
	}
	/**
	 * Returns true for both values of changed.
	 */
	public static boolean acceptChange(boolean changed) {
		return true;
	}


	public static double sampleLevel(float level) {
		return 0.3650544757071964d;
	}
	public static double readBaseline() {
		return 0.038052866949234376d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cyfj0_likow17_activity_puhhpslu7);
		readBaseline();
	}

}
