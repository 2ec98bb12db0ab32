/*
 * Activity that calls a progress reader, discards the value, and inflates its layout.
 */
package junk0.kcspyu9.gxqut91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mxocfa6Activity extends Activity {
	
	/**
	 * Returns the same float whatever the speed and factor, so no scaling takes place.
	 */
	public static float scaleSpeed(float speed, double factor) {
		return 0.9686607F;
	}
	
	/**
	 * The value argument is never read.
	 */
	public static float readProgress(long value) {
		return 0.11723912F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readProgress(3361488011376532915L);
		setContentView(R.layout.junk0_kcspyu9_gxqut91_activity_mxocfa6);
	}
}
