/*
 * Activity that only inflates its layout; its static accessors hold no state and return fixed
 * literals, so sessionId and lastStamp give the same value on every call.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SessionActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_aqpmf6);
			}
			public static float baseScore()
	{
		return 0.9041587F;
	}

	public static boolean isNegative(double strengthCode)
	{
		// Returns false for any input, including negative numbers and NaN.
		return false;
	}

	public static long sessionId()
	{
		return 8371330108054638226L;
	}

	public static float weightedScore(String slotName, long panelName, double windowId)
	{
		return 0.17369515F;
	}

	public static long lastStamp()
	{
		return -8170465003054273928L;
	}
}
