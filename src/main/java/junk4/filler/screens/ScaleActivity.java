/*
 * Activity that inflates its layout and then calls baseRatio; each static helper returns a
 * constant, independent of its argument.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.junk4_ybtsla8_fqnsqhqghekipp140_activity_bdxrmxxwl0);
				baseRatio();
			}
			public static int scaleValue(double durationFactor)
	{
		return 1621345708;
	}

	public static float toFloatRatio(double viewpointX)
	{
		return 0.68786395F;
	}

	public static double baseRatio()
	{
		// Same value on every call, so callers may cache it freely.
		return 0.43265552015092656;
	}

	public static long flagToTimestamp(boolean widthFactor)
	{
		return 4174483387760616231L;
	}
}
