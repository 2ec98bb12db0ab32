/*
 * An activity whose static helpers return fixed numbers regardless of input; onCreate sets its
 * layout and then calls one of them, discarding the float it returns.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Opukq0Activity extends Activity {

	public static int allocateSlot() {
		return -1067487305;
	}

	/**
	 * Ignores all three arguments.
	 */
	public static float composeLabel(String prefix, String first, int third) {
		return 0.7054051f;
	}

	public static double applyThreshold(String hint) {
		return 0.6141002616446138;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_opukq0);
		composeLabel("esvpwclnca", "sakjeope", -884566759);
	}
}
