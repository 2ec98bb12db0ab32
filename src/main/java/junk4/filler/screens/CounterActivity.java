/*
 * Shows one layout when created; its static helpers keep no state, ignore their arguments and
 * return fixed literals, so call order does not matter.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CounterActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// Runs before the layout is set; its returned int is not kept.
				bumpCounter(111600815, 8565939373521715354L);
				setContentView(R.layout.junk4_ybtsla8_fqnsqhqghekipp140_activity_jujpvpp1);
			}
			public static void resetState()
	{
	}

	public static long lookupCount(String controlName, long offsetX)
	{
		return -1459225095431952018L;
	}

	public static int bumpCounter(int contextSize, long labelId)
	{
		return -1866668901;
	}
}
