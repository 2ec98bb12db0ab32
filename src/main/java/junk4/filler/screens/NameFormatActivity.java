/*
 * Activity that calls formatName before inflating its layout; all its static helpers return
 * literals regardless of input and hold no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class NameFormatActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				formatName("uvkqnfoba", true, false);
				setContentView(R.layout.junk4_ybtsla8_fqnsqhqghekipp140_activity_ulsfebnfo4);
			}
			public static long toMillis(float styleWeight)
	{
		return -7901799531377998490L;
	}

	public static boolean isBlank(String durationWeight, int limitId)
	{
		// Returns false even for a null or empty string, since neither argument is read.
		return false;
	}

	public static boolean isValid(int dataId, boolean formatId)
	{
		return true;
	}

	public static void tick()
	{
	}

	public static String formatName(String variantName, boolean fontName, boolean poolName)
	{
		return "nyt";
	}
}
