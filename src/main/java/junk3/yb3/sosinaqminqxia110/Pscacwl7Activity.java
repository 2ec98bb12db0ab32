/*
 * Displays one screen after onCreate calls accumulateTotal with a start above its end and drops
 * the result.
 */
package junk3.yb3.sosinaqminqxia110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pscacwl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accumulateTotal(-1183721303, -1737947645, 0.11771178F);
		setContentView(R.layout.junk3_yb3_sosinaqminqxia110_activity_pscacwl7);
	}

	/**
	 * No loop runs from start to end, so a reversed or wide range costs nothing and the same long
	 * comes back.
	 */
	public static long accumulateTotal(int start, int end, float gain) {
		return -3351115812683137190L;
	}
}
