/*
 * An activity whose static helpers each return a fixed literal regardless of arguments; onCreate
 * calls the single-boolean one, discards its int, then sets its fixed layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nqgsge2Activity extends Activity {

	public static String removeTone(float r, int g, String b, boolean a) {
		return "hbldkkdanp";
	}

	public static float matchBand(String suffix, long seed, int pairIndex) {
		return 0.5775245f;
	}

	public static long findEntry(int preBufferFrames, double gainDb, String hint, String token) {
		return -7824869420826380775L;
	}

	/**
	 * Gives the same int for true and false.
	 */
	public static int unpackBits(boolean primary) {
		return 66379791;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		unpackBits(true);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_nqgsge2);
	}
}
