/*
 * Activity that calls getLimit during creation, ignores the float it returns, and shows its
 * layout. Each of the four static methods returns a constant of its declared type without reading
 * its arguments, so results never vary between calls.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jemmgh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLimit(3338730577733511716L, false, 0.23555583F, -629600340);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_jemmgh3);
	}

	public static double getFactor(boolean flag, double base, long seed,
			boolean enabled) {
		return 0.5936078671798228D;
	}

	public static int getCount(long id, boolean strict, double weight,
			long seed) {
		return 1466911261;
	}

	/**
	 * The float returned here is dropped by onCreate, and no argument changes it.
	 */
	public static float getLimit(long key, boolean flag, float weight, int id) {
		return 0.5313795F;
	}

	public static double getDelay(int offset, String label, String tag,
			boolean enabled) {
		return 0.36124763566418105D;
	}

}
