/*
 * Activity whose onCreate calls a parsing helper, drops the result, and then sets its layout. Its
 * helpers return constants or do nothing.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ymwvryvnx0Activity extends Activity {
	
	public static void adjustVolume(float level, boolean flag) {
		
	}
	
	/**
	 * The text is never parsed, so the same float comes back for any input, including empty or
	 * null.
	 */
	public static float parseWeight(String text) {
		return 0.22602642F;
	}
	
	/**
	 * Returns the same negative constant for every key.
	 */
	public static int indexOfKey(String key) {
		return -407381584;
	}
	
	public static float blendValue(String text, double amount, float ratio) {
		return 0.39640683F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseWeight("eram");
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_ymwvryvnx0);
	}
}
