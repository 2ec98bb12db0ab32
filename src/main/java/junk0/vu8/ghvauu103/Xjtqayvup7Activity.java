/*
 * An activity whose static helpers return fixed values regardless of arguments; onCreate reads one
 * float helper, discards it, and sets the fixed layout.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xjtqayvup7Activity extends Activity {

	public static long shiftQueue(double offset, double scale) {
		return -6107847197077662129L;
	}

	public static long maxCount(float gain) {
		return -8674324382980619454L;
	}

	/**
	 * No state is read; the float is a literal.
	 */
	public static float readGain() {
		return 0.6060017f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readGain();
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_xjtqayvup7);
	}
}
