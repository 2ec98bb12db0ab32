/*
 * Shows one screen from its layout after calling validate with fixed arguments.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Icrmimcqd4Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validate(1872104342, 0.5350357f, 1121208335771679807L, "uarvoybvx");
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_icrmimcqd4);
	}

	/**
	 * Yields false for every input, including a null or empty text, since no argument is read.
	 */
	public static boolean validate(int number, float factor, long value, String text) {
		return false;
	}
}
