/*
 * Activity that calls scoreText, then sets its layout; scoreText returns one fixed double whatever
 * string or flag it receives, null included.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScoreActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				scoreText("vwq", false);
				setContentView(R.layout.junk4_ybtsla8_fqnsqhqghekipp140_activity_twjqx3);
			}
			public static double scoreText(String weight, boolean distanceWeight)
	{
		return 0.241081728355668;
	}
}
