/*
 * An activity that calls a helper returning one fixed int whether force is true or false, ignores
 * it, then sets its layout.
 */
package junk0.xnrw1.ciqinhw39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ktpsq3Activity extends Activity {

	public static int scanClock(boolean force) {
		return -1800230346;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scanClock(true);
		setContentView(R.layout.junk0_xnrw1_ciqinhw39_activity_ktpsq3);
	}
}
