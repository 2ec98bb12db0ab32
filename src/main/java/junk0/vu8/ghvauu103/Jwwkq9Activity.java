/*
 * An activity that, on creation, calls a helper returning false for any arguments, ignores that
 * result, and then sets its fixed layout.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jwwkq9Activity extends Activity {

	public static boolean drainProgress(float quality, boolean high) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drainProgress(0.9632437f, false);
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_jwwkq9);
	}
}
