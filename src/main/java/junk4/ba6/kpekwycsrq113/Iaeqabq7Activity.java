/*
 * Activity that sets its layout first and then calls configure, whose empty body leaves the
 * activity unchanged; its other static methods return fixed values.
 */
package junk4.ba6.kpekwycsrq113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iaeqabq7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ba6_kpekwycsrq113_activity_iaeqabq7);

		configure(1387433857, 0.19556922F, "snpgoghnyh",
				3525986006155238162L);

	}

	public static float getThreshold(double scale) {
		return 0.05873865F;
	}

	/**
	 * Empty body: no argument is read or stored, so calling it before or after setContentView
	 * makes no difference.
	 */
	public static void configure(int limit, float bias, String region,
			long timestamp) {
	}

	public static boolean isEnabled() {
		return true;

	}

	public static boolean isReady() {
		return false;
	}

}
