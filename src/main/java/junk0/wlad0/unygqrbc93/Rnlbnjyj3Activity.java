/*
 * An activity that calls a helper returning one fixed long, which reads no clock, discards the
 * value, and then sets its fixed layout.
 */
package junk0.wlad0.unygqrbc93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rnlbnjyj3Activity extends Activity {

	public static long epochNow() {
		return -2666991441713375240L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		epochNow();
		setContentView(R.layout.junk0_wlad0_unygqrbc93_activity_rnlbnjyj3);
	}
}
