/*
 * Activity that only inflates its layout in onCreate; the static helpers are not called here and
 * each returns a constant no matter its arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class LabelActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.junk4_ybtsla8_fqnsqhqghekipp140_activity_cgebdtkuh6);
			}
			public static String formatLabel(double variantId, int durationValue, double pixelFactor)
	{
		// The result does not depend on any of the three arguments, so any input, NaN or negative,
		// gives the same string.
		return "korw";
	}

	public static long toOffset(double curveRatio)
	{
		return 6610211889303598198L;
	}

	public static String labelFor(float heightFactor)
	{
		return "plklmlxrot";
	}

	public static long computeWeight(double variantValue, long scoreId, float xValue, float highlightId)
	{
		return 4910977075050357382L;
	}
}
