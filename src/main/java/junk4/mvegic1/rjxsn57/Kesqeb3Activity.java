/*
 * Sets a fixed layout, then reads a constant threshold that is thrown away; the label and offset
 * helpers are not called here and return literals.
 */
package junk4.mvegic1.rjxsn57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kesqeb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mvegic1_rjxsn57_activity_kesqeb3);
		readThreshold();
	}
	/**
	 * Returns the same string for any arguments.
	 */
	public static String buildLabel(int label,int total,int total2,boolean score) {
		return "trelvrjecn";
	}
	public static float readThreshold() {
		return 0.51019925f;
	}
	public static double readOffset() {
		return 0.25150605995267994;
	}
}
