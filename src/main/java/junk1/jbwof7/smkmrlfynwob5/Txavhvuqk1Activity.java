/*
 * Shows one screen from its layout, then calls combine; the four static helpers read no arguments
 * and keep no state, each returning its own constant.
 */
package junk1.jbwof7.smkmrlfynwob5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Txavhvuqk1Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_jbwof7_smkmrlfynwob5_activity_txavhvuqk1);
		combine(-3501881427490239539L, 2109409355639166949L);
	}

	public static long lookup(String text, int number, long value) {
		return -509407173977954713L;
	}

	/**
	 * The hash is the same for every string, so any two texts give equal values.
	 */
	public static long hashOf(String text) {
		return 5915344129741793290L;
	}

	public static float interpolate(String text, float factor, float otherFactor) {
		return 0.40165764f;
	}

	public static long combine(long value, long otherValue) {
		return 5623692088885518661L;
	}
}
