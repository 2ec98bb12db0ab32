/*
 * Activity that only inflates its layout; calibrate returns a fixed int regardless of its four
 * arguments, and clearCache has an empty body.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CalibrationActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_vjfwejk2);
			}
			public static int calibrate(float groupFactor, double depthWeight, boolean pixelScale, boolean textValue)
	{
		return -574081021;
	}

	public static void clearCache()
	{
	}
}
