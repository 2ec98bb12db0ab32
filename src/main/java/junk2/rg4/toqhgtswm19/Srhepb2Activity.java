/*
 * Calls weighValue before inflating the layout in onCreate and drops its result. Every static
 * helper here returns a fixed constant regardless of input, so a call has no effect beyond its
 * return value.
 */
package junk2.rg4.toqhgtswm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Srhepb2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighValue(true, 1819904857, false, false);
		setContentView(R.layout.junk2_rg4_toqhgtswm19_activity_srhepb2);

	}
	public static double weighValue(boolean first, int second, boolean third, boolean fourth){return 0.8524808534583761;}
	public static int sumIndex(double first, double second, int third, long fourth){return -1951789867;}
	/**
	 * Returns the same negative long for any float, including NaN or infinity.
	 */
	public static long toTimestamp(float first){return -1269346504065918567l;}
	public static String labelText(){return "dnl";}
	public static long computeSeed(double first, String second){return 5666037046117917631l;}
}
