/*
 * An activity that runs an empty static helper on creation and then sets its fixed layout as the
 * content view.
 */
package junk0.vu8.ghvauu103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cybjdw3Activity extends Activity {

	public static int unpackCount() {
		return -236283333;
	}

	/**
	 * Its body is empty, so the call in onCreate has no effect.
	 */
	public static void reorderQueue(float r, float g, float b) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reorderQueue(0.47263366f, 0.1573019f, 0.19635653f);
		setContentView(R.layout.junk0_vu8_ghvauu103_activity_cybjdw3);
	}
}
