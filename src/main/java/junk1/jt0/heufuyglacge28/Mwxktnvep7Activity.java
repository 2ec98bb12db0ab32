/*
 * Shows one screen from its layout after calling score; score and epoch are static and keep no
 * state, each returning a fixed value.
 */
package junk1.jt0.heufuyglacge28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mwxktnvep7Activity extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		score(false, false, false, "rokno");
		setContentView(R.layout.junk1_jt0_heufuyglacge28_activity_mwxktnvep7);
	}

	/**
	 * All eight flag combinations give the same float.
	 */
	public static float score(boolean flag, boolean otherFlag, boolean thirdFlag, String text) {
		return 0.6174442f;
	}

	public static long epoch() {
		return 568376838936624173L;
	}
}
