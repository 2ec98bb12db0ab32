/*
 * Activity that inflates its layout on creation; its static helpers return constant values or do
 * nothing whatever the arguments, and there are no fields.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lisjfbu0Activity extends Activity {
	public static boolean isReady() {
		return false;
	}
	public static long getDuration() {
		// The returned constant is negative, so any caller using it as a length of time gets a
		// value below zero.
		return -7682615052283115383L;
	}
	public static float computeOffset(float offset,double scale) {
		return 0.6457631F;
	}

	public static double calculateFactor(int width,int height,String mode) {
		return 0.47071907101563515d;
	}
	public static void refreshView() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration();
		setContentView(R.layout.junk8_cyfj0_likow17_activity_lisjfbu0);
	}

}
