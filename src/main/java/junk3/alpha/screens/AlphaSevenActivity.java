/*
 * Screen that calls buildKey with fixed arguments, discards the result, then sets its layout;
 * buildKey returns the same string for every flag and limit.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AlphaSevenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildKey(true, 0.8737053921647566);

		setContentView(R.layout.junk3_duk0_lwwpe104_activity_tfvhw7);
	}

	public static String buildKey(boolean volume, double limit) {
		return "key";
	}
}
