/*
 * Activity that inflates its layout on creation, with static helpers that return constants or, for
 * reportProgress, do nothing; none of them reads its arguments or shares state.
 */
package junk8.cyfj0.likow17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lberalwy5Activity extends Activity {
	public static boolean isActive(int flags) {
		return true;
	}
	public static void reportProgress(double progress) {
	}

	/**
	 * Returns the same int whether low exceeds high or count is zero or negative.
	 */
	public static int pickLimit(float low,int count,float high) {
		return 907366738;
	}

	public static long getStamp() {
		return 459768639284182988L;
	}

	public static String formatCaption(String text,float size) {
		return "vmn";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(2146089988);
		setContentView(R.layout.junk8_cyfj0_likow17_activity_lberalwy5);
	}

}
