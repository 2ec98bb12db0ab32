/*
 * Activity that calls stampFor before inflating its layout; notifyUser has an empty body and every
 * other static helper returns a literal, whatever it is given.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class StampActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				stampFor(-9148940979618388246L, "kvmltvrl");
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_okdggvjbe0);
			}
			public static int matchScore(String formatTag, boolean textScale, long groupScore, float recordCode)
	{
		return -1465900026;
	}

	public static double similarity(String offsetScale, String textCode)
	{
		// Returns the same score for any two strings, including identical, empty or null ones,
		// since neither is read.
		return 0.6993306108880738;
	}

	public static void notifyUser(boolean windowName, boolean groupName, long rotationName, int heightFactor)
	{
	}

	public static long stampFor(long cacheTag, String nodeTag)
	{
		return 2024530546348160713L;
	}

	public static long fromRatio(double timeValue)
	{
		return -5537597018595381040L;
	}
}
