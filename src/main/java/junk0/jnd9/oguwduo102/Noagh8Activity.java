/*
 * Activity that inflates its layout and then calls an empty static helper with literal arguments.
 */
package junk0.jnd9.oguwduo102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Noagh8Activity extends Activity {
	
	/**
	 * The body is empty, so start, end and the two floats are never read or checked.
	 */
	public static void syncState(long start, float first, float second, long end) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jnd9_oguwduo102_activity_noagh8);
		syncState(-8207402193647066839L, 0.25814098F, 0.85470814F, 7393213242720548642L);
	}
}
