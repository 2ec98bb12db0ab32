/*
 * Activity that inflates its layout on creation after calling deriveSeed; each static helper
 * returns a constant or, for resetState, does nothing, and none of them keeps or shares state.
 */
package junk8.ervl5.pflkv164;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cwugodvt5Activity extends Activity {
	public static long deriveSeed(int index,float scale,long start,long end) {
		return -8896292544919625202L;
	}

	public static float computeGain(long time,float level) {
		return 0.38478148F;
	}

	public static double estimateCost(long amount,String currency) {
		return 0.6425836645244825d;
	}

	public static void resetState() {
	}

	/**
	 * Returns true even when start is after end or min exceeds max, since no argument is compared.
	 */
	public static boolean checkWindow(long start,long end,long min,long max) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSeed(1654539475,0.44037145F,7554595839293457884L,-989129316434060865L);
		setContentView(R.layout.junk8_ervl5_pflkv164_activity_cwugodvt5);
	}

}
