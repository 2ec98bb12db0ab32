/*
 * An activity whose static helpers each return a fixed literal or do nothing; onCreate calls one
 * of them, drops its result, and then sets the fixed layout.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dfdvdcjia10Activity extends Activity {

	public static void checkHealth(String hint) {
	}

	public static String composeSlug(long pixelMask, int maxEdge, long encodeHint, float quality) {
		return "pxhhxgvnpc";
	}

	/**
	 * Returns the same int on every call, and onCreate ignores it.
	 */
	public static int nextValue() {
		return 2087644115;
	}

	public static boolean primeBuffer(long pixelMask, double window, long basePtsUs, long encodeHint) {
		return true;
	}

	public static long resolve(float quality) {
		return -6915070174328638025L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextValue();
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_dfdvdcjia10);
	}
}
