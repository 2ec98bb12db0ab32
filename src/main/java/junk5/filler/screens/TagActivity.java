/*
 * Activity that calls ratioFor and then sets its layout; each of the four static helpers returns a
 * fixed literal and reads none of its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TagActivity extends Activity {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				ratioFor("fxthji", 6315030195645966415L);
				setContentView(R.layout.junk5_aeb2_iklryfumdl135_activity_asqsropw7);
			}
			public static float ratioFor(String index, long timeScale)
	{
		return 0.515485F;
	}

	public static boolean isOverdue(float marginTag, double focusIndex, long splitCode, boolean sizeWeight)
	{
		// False for every input, so no argument combination is ever reported as overdue.
		return false;
	}

	public static String tagFor(String coverLabel, double weightName)
	{
		return "mlfp";
	}

	public static String modeLabel(boolean transformValue, boolean depthScore)
	{
		return "xlcnqjuyfn";
	}
}
