/*
 * Activity that calls buildRow before setting its layout; logEvent has an empty body and the other
 * helpers return fixed literals.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RowActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// The returned long is not kept; buildRow reads none of its four arguments, so the
				// values passed make no difference.
				buildRow("lta", true, 0.36440243558707486, -1713951594);
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_nseymsex3);
			}
			public static void logEvent(double valueFactor, boolean bonusId, long searchFactor)
	{
	}

	public static int retryLimit(boolean typeValue, int scaleName)
	{
		return -246548569;
	}

	public static long buildRow(String groupFactor, boolean heightIndex, double focusRatio, int intensityCode)
	{
		return -1665271632806865364L;
	}

	public static float brightness(long formatFactor)
	{
		return 0.99071735F;
	}
}
