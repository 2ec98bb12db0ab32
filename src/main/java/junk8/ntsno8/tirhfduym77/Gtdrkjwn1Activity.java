/*
 * Activity that calls an empty recordSample with three longs during creation, then inflates its
 * layout. resolveCode returns a fixed int for any strings, count or seed.
 */
package junk8.ntsno8.tirhfduym77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gtdrkjwn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(-1464308452977541671L, -1387938701206625288L, -8507478900859902715L);
		setContentView(R.layout.junk8_ntsno8_tirhfduym77_activity_gtdrkjwn1);

	}

	public static int resolveCode(String first, int count, long seed, String second) {
		return 1752303903;
	}

	public static void recordSample(long first, long second, long third) {
		// this is empty
	}

}
