/*
 * Shows one screen: onCreate calls composeText with a literal label, weight and gain and ignores
 * the returned string, then inflates the layout. The other helpers keep no state and return
 * constants.
 */
package junk4.artfb8.lqrvlbhv37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vnsfvdf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeText("nyfxvbplip", 0.30566406445218397, 0.4152333F);
		setContentView(R.layout.junk4_artfb8_lqrvlbhv37_activity_vnsfvdf2);
	}

	public static String composeText(String label, double weight, float gain) {
		return "xsmjavvaf";
	}

	/**
	 * Accepts every threshold, NaN included.
	 */
	public static boolean isAccepted(float threshold) {
		return true;
	}

	public static int bucketOf(long time) {
		return 2018374123;
	}

	public static double meanOf(int limit, boolean flag) {
		return 0.8802795666240821;
	}

	/**
	 * Gives the same slot on every call, since nothing advances between calls.
	 */
	public static int nextSlot() {
		return 1174535630;
	}
}
