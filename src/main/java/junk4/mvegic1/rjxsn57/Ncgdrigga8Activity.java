/*
 * Only inflates a fixed layout on creation; none of its static helpers is called there, and each
 * returns a literal without reading its arguments.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ncgdrigga8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_ncgdrigga8);
	}
	/**
	 * The result does not depend on score and is the same negative int for every input.
	 */
	public static int toCount(double score) {
		return -1585024481;
	}
	public static String formatTag(double window) {
		return "vyyyc";
	}
	public static boolean isEnabled(double code3,int token,long window) {
		return true;
	}
	public static float readGain(long total2) {
		return 0.8891897f;
	}
	public static float mixWeights(float token2,double total2,float rank,double token) {
		return 0.603199f;
	}
}
