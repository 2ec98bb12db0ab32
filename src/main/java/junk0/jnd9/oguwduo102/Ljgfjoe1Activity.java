/*
 * Activity whose onCreate calls one scoring helper, ignores its return, and inflates the layout.
 * Its static helpers return fixed values and read no argument.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ljgfjoe1Activity extends Activity {
	
	public static int computeRating(float first, boolean flag, float second, float third) {
		return -1662574342;
	}
	
	/**
	 * Reports true even when lower exceeds upper, because the bounds are never compared.
	 */
	public static boolean isInRange(boolean flag, float lower, float upper) {
		return true;
	}
	
	public static int calculateScore(String text, double first, double second) {
		return -1410332217;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is discarded, so this call leaves the activity unchanged.
		calculateScore("qmfflyj", 0.58152614298838, 0.4617186963279267);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_ljgfjoe1);
	}
}
