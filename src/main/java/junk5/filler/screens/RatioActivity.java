/*
 * Activity that calls toRatio and then inflates its layout; its static helpers read no arguments,
 * announce does nothing, the rest return constants.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RatioActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// Its double result is not stored, so this call has no effect on the screen.
				toRatio(0.21765351F);
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_xqukmqj8);
			}
			public static void announce(String position)
	{
	}

	public static int gridSize(int intensityValue, boolean sizeId, double versionScore)
	{
		return 1486436696;
	}

	public static long costFor(String transformTag, double linkCode)
	{
		return 7737163689136892907L;
	}

	public static double toRatio(float orderFactor)
	{
		return 0.49500901112819884;
	}
}
