/*
 * An activity that calls a helper returning one fixed int for any input, ignores that int, and
 * then sets its fixed layout on creation.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vkkdgg2Activity extends Activity {

	public static int toCount(double alphaBias) {
		return 636525404;
	}

	public static void clearFlag(float gain) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toCount(0.5039242505926403);
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_vkkdgg2);
	}
}
