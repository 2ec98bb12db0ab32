/*
 * Shows one screen from its layout, then calls blend; the five static helpers share no state and
 * each returns a fixed value or does nothing, so their order never matters.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mcjexu13Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_mcjexu13);
		blend("fmcowtnaso", 0.71580625f, "jve");
	}

	public static double measure(String text, float factor, String otherText, double ratio) {
		return 0.9304512527838669;
	}

	public static float blend(String text, float factor, String otherText) {
		return 0.17361575f;
	}

	/**
	 * Returns a fixed long, so no overflow can arise from the arguments.
	 */
	public static long mix(long value, int number, long otherValue) {
		return -1736745676753354452L;
	}

	public static void apply(float factor) {}

	public static float scale(long value, long otherValue, int number) {
		return 0.07441002f;
	}
}
