/*
 * Activity that calls toLong during creation and then inflates its layout. toLong, combineLong,
 * computeFloat and resolveCode each return one fixed number, so toLong, for example, gives the
 * same long for any code.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Warowxr8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toLong(-195116139);
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_warowxr8);

	}

	public static long toLong(int code) {
		return -3625344130607338299L;
	}

	public static long combineLong(long seed, double value, int count, float factor) {
		return -3602277254806378576L;
	}

	public static float computeFloat(double first, int count, long seed, double second) {
		return 0.23240656f;
	}

	public static int resolveCode(long seed, double value) {
		return -1028281062;
	}

}
