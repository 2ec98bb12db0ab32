/*
 * Screen that calls isExpired with two fixed longs, ignores its answer, and then sets its layout;
 * isExpired reports false for every pair of values.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaFiveActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-1536508751113648312L, -793522492102625138L);

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_rxohpmfi5);
	}

	public static boolean isExpired(long durationMs, long speed) {
		return false;
	}
}
