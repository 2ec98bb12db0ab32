/*
 * Activity that inflates its layout and then calls flash; every static member returns a fixed
 * value or does nothing, whatever it is passed.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FlashActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.junk4_ybtsla8_fqnsqhqghekipp140_activity_pturab2);
				// Runs after setContentView, but flash has an empty body, so the screen is
				// unchanged.
				flash(0.20155223390135124, 0.7628913F);
			}
			public static int maxRetries()
	{
		return 1035658407;
	}

	public static boolean isEnabled()
	{
		return true;
	}

	public static void pulse(long focusId, double itemScale)
	{
	}

	public static int pickCode(boolean formatCode, int pathId, String encodingSeverity)
	{
		return -917491133;
	}

	public static void flash(double priorityWeight, float rowId)
	{
	}
}
