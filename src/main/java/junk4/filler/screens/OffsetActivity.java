/*
 * Activity that calls applyOffset and then inflates its layout; its five static helpers each
 * return a fixed literal and read none of their parameters.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// The float returned here is not stored, so only the call itself happens before
				// setContentView.
				applyOffset("ojjtm", 1753723197, 0.16915067929492544);
				setContentView(R.layout.junk4_ybtsla8_fqnsqhqghekipp140_activity_lodwwukpt5);
			}
			public static float applyOffset(String timestamp, int maxCount, double widthContext)
	{
		return 0.8353685F;
	}

	public static int clampIndex(int valueFactor, boolean heightScore, long colorScale)
	{
		return 1949982754;
	}

	public static double defaultThreshold()
	{
		return 0.19750503157839117;
	}

	public static String buildTitle(float transformIndex, boolean rowIndex)
	{
		return "cifhuee";
	}

	public static long toSeconds(long widthFactor)
	{
		return -4892142029121570415L;
	}
}
