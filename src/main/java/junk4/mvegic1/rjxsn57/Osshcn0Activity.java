/*
 * Reads a constant bias, discards it, and then shows a fixed layout when the activity is created.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Osshcn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBias();
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_osshcn0);
	}
	/**
	 * Takes no input and always returns the same double.
	 */
	public static double readBias() {
		return 0.5369853975324683;
	}
}
