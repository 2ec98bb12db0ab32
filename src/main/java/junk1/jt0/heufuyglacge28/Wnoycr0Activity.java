/*
 * Shows one screen from its layout after calling mapRange; flush is a static helper with an empty
 * body.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wnoycr0Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapRange(0.58735484f, 0.8845222f, -865758644);
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_wnoycr0);
	}

	/**
	 * Returns one double even when the two factors are equal or reversed.
	 */
	public static double mapRange(float factor, float otherFactor, int number) {
		return 0.3771484664373256;
	}

	public static void flush(boolean flag, long value, double ratio, float factor) {}
}
